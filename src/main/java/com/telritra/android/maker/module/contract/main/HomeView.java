package com.telritra.android.maker.module.contract.main;

import com.telritra.android.maker.classroom.HomePresenter;
import com.telritra.android.ui.mvp.MvpView;

/**
 * 场景列表主页
 */
public interface HomeView extends MvpView<HomePresenter> {
}
