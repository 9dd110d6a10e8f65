/*
 * Dialog fragment base that forwards lifecycle events to a presenter supplied through showData.
 * onCreate reaches the presenter after the base has inflated, bound and initialised the view, so a
 * presenter set in the init hooks is notified. onPause, onResume and onDestroy2 reach it before
 * the matching super call.
 */
package com.telritra.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.telritra.android.ui.mvp.MvpView;
import com.telritra.android.lifecycle.LifecycleListener;

public abstract class BasePresenterFragmentDialog<T extends LifecycleListener> extends BaseFragmentDialog implements MvpView<T> {

    protected T presenter;


    @Override
    public boolean isActive() {
        // Unlike the plain fragment base, this also requires the dialog to be added, so it is
        // false before it is shown and after it is removed.
        return isAdded() && !isDetached();
    }

    @Override
    public void showData(T presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (presenter != null) {
            presenter.onCreate();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // Called before the base cancels its delayed tasks and unbinds views.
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
}
