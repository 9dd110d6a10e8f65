/*
 * Keeps the home view and the context and hands itself to the view while it is being built. Every
 * lifecycle callback is empty, so the presenter starts no work and holds no state beyond these two
 * references.
 */
package com.telritra.android.maker.classroom;

import android.content.Context;

import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.maker.module.contract.main.HomeView;

/*
* 场景列表主页的处理者
* */

public class HomePresenter implements LifecycleListener {
    private final HomeView view;
    private Context context;

    public HomePresenter(Context context, HomeView view) {
        this.view = view;
        this.context = context;
        view.showData(this);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy2() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }
}
