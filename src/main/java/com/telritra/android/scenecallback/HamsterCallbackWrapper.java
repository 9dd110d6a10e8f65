/*
 * Adapts a HamsterCallback so that both outcomes are submitted as dispatch tasks to the
 * AppExecutors getMainThread() executor instead of calling the wrapped callback directly.
 */
package com.telritra.android.scenecallback;

import com.telritra.android.util.AppExecutors;
import com.telritra.android.story.AppExecutorProvider;
import com.telritra.android.bean.HamsterChildScene;

/**
 * Re-posts the results to the wrapped callback through the app executor.
 */
class HamsterCallbackWrapper implements AppExecutorProvider.HamsterCallback{
    /**
     * Read by HamsterDispatchCompleteTask and HamsterDispatchSceneTask when they run; final, so
     * set once at construction.
     */
    final AppExecutorProvider.HamsterCallback callback;

    HamsterCallbackWrapper(ChildScenePresenter presenter, AppExecutorProvider.HamsterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSceneNotAvailable() {
        AppExecutors.getInstance().getMainThread().execute(new HamsterDispatchCompleteTask(this));
    }

    @Override
    public void onSceneLoaded(HamsterChildScene scene) {
        AppExecutors.getInstance().getMainThread().execute(new HamsterDispatchSceneTask(this, scene));
    }
}
