package com.telritra.android.ui.mvp;

import android.content.DialogInterface;

/**
 * Contract for a view's liveness check, loading indicator and data delivery.
 */
public interface MvpView<T> {

    boolean isActive();

    void showLoading(String msg, DialogInterface.OnCancelListener cancelListener);

    void hideLoading();

    void showData(T data);
}
