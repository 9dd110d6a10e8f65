/*
 * Adds a presenter to the list base and applies each page of results the presenter delivers.
 * showItems replaces the adapter's data for page 1 and appends for later pages, turning load more
 * on only when a page holds at least 12 items, then closes the loading dialogs. The presenter is
 * received through showData. It gets onCreate after the view is built, onPause and onResume before
 * the fragment's own, and onDestroy2 when the view is torn down.
 */
package com.telritra.android.maker.ui.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.widget.LoadingDialogs;
import com.telritra.android.ui.mvp.MvpListView;
import com.telritra.android.util.ToastUtils;

import java.util.List;

public abstract class BasePresenterListFragment<T, S extends LifecycleListener> extends
        BaseListFragment implements MvpListView<T, S> {
    protected S presenter;

    @Override
    public boolean isActive() {
        // Also false once onDestroyView has cleared mRecycleView.
        return !isDetached() && mRecycleView != null;
    }

    @Override
    public void showItems(final int page, List<T> items) {
        if (!isDetached() && adapter != null && mRecycleView != null) {
            // On page 1 an empty or null result shows the empty view and turns off both pull and
            // load more; 5 items keep the list but stop load more, while 12 or more allow it.
            if (page == 1) {
                if (items == null || items.size() == 0) {
                    showEmptyView();
                    setRefreshEnabled(false);
                    setLoadMoreEnabled(false);
                } else if (items.size() < 12) {
                    setLoadMoreEnabled(false);
                } else {
                    setLoadMoreEnabled(true);
                }
                adapter.setData(items == null ? null : items);
            } else {
                // On later pages an empty result shows a toast that there is no more data and
                // stops load more.
                if (items == null || items.size() == 0) {
                    ToastUtils.show(getContext(), "暂无更多数据~");
                    setLoadMoreEnabled(false);
                } else if (items.size() < 12) {
                    setLoadMoreEnabled(false);
                } else {
                    setLoadMoreEnabled(true);
                }
                adapter.addData(items == null ? null : items);
            }
        }
        // The 100 ms sleep blocks the calling thread; hideLoading in finally runs whether or not
        // the sleep is interrupted, even when the fragment was inactive.
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }finally {
            hideLoading();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (presenter != null) {
            presenter.onCreate();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the presenter is destroyed, so isActive and showItems treat the fragment
        // as gone from here on.
        mRecycleView = null;
        if (presenter != null) {
            presenter.onDestroy2();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (presenter != null) {
            presenter.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (presenter != null) {
            presenter.onResume();
        }
        super.onResume();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
        LoadingDialogs.dismissLoading();
    }

    @Override
    public void hideEmpty() {
    }

    @Override
    public void showEmpty() {
        // An empty signal from the presenter shows the error view, not the empty view.
        if (!isDetached() && mRecycleView != null) {
            showBadView();
        }
    }

    @Override
    public void showData(S data) {
        // The presenter arrives here and only receives onCreate if set before onCreateView runs.
        this.presenter = data;
    }
}
