package com.telritra.android.maker.contract.home.sport;

import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.view.game.StudentClassView;
import com.telritra.android.ui.mvp.MvpListView;

/**
 * List contract of a class's students, with StudentClassView as the handler that loads them.
 */
public interface StudentClassPresenter extends MvpListView<User, StudentClassView> {
}
