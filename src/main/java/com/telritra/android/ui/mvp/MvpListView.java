package com.telritra.android.ui.mvp;

import java.util.List;

/**
 * A view contract that adds typed list display and empty-state toggling to MvpView.
 */
public interface MvpListView<T, S> extends MvpView<S> {
    /**
     * 显示页面数据
     */
    void showItems(int type, List<T> data);

    void showEmpty();

    void hideEmpty();
}
