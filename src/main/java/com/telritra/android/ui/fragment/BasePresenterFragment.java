/*
 * Fragment base that forwards lifecycle events to a presenter supplied through showData. The
 * presenter gets onCreate after the base view setup, so one set during the init hooks is notified.
 * It gets onPause, onResume and onDestroy2 before the matching super call, so it still sees bound
 * views when the view is torn down.
 */
package com.telritra.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.telritra.android.ui.mvp.MvpView;
import com.telritra.android.lifecycle.LifecycleListener;

/**
 * mvp模式 --- Fragment
 *
 */
public abstract class BasePresenterFragment<T extends LifecycleListener> extends BaseFragment<LifecycleListener> implements MvpView<T> {

    protected T presenter;

    @Override
    public boolean isActive() {
        // Reports active until the fragment is detached, even after its view is destroyed.
        return !isDetached();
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
            // Runs before super cancels tasks and unbinds views; the presenter reference is kept,
            // so a recreated view calls onCreate on it again.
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
