/*
 * Forwards lifecycle calls from the refresh list base to a presenter: onCreate after the view is
 * built, onPause and onResume before the fragment's own handling, and onDestroy2 before the view
 * is torn down. Each call is skipped while presenter is null.
 */
package com.telritra.android.maker.ui.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.ui.mvp.MvpListView;

public abstract class BasePresenterRefreshListFragment<T, S extends LifecycleListener> extends
        BaseRefreshListFragment implements MvpListView<T, S> {
    /**
     * Must be assigned before onCreateView for the presenter to receive onCreate.
     */
    protected S presenter;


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
        // The presenter is destroyed before super.onDestroyView runs.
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
}
