package com.telritra.android.ui.activity;

import android.os.Bundle;

import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.ui.mvp.MvpView;
import com.telritra.android.lifecycle.LifecycleListener;

/**
 * mvp模式 --- Activity
 *
 */
public abstract class BasePresenterActivity<T extends LifecycleListener> extends BaseActivity implements MvpView<T> {

    public T presenter;
    protected boolean enabled = true;

    @Override
    public void showData(T presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Always true, even after onDestroy.
        return true;
    }

    /**
     * The presenter's work is done: the loading dialog the screen shows is closed, as the screens
     * that show one do (LoadingDialog).
     */
    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After super, which runs initData and initViews, so a presenter set there gets onCreate.
        if (presenter != null) {
            presenter.onCreate();
        }
    }

    @Override
    protected void onDestroy() {
        // In the callbacks after onCreate the presenter is notified before the matching super call.
        if (presenter != null) {
            presenter.onDestroy2();
        }
        super.onDestroy();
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
