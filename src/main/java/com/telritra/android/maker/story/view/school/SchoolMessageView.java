/*
 * Declares two void view callbacks: one takes a message String, the other takes nothing.
 */
package com.telritra.android.maker.story.view.school;

import com.telritra.android.ui.mvp.MvpView;

public interface SchoolMessageView extends MvpView<Object> {

    void showErrorMessage(String dialogMessage);

    /**
     * 隐藏对话框
     */
    void dismissDialog();
}
