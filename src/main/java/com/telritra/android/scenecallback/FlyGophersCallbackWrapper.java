/*
 * Adapts a FlyGophersCallback so that both outcomes are submitted as dispatch tasks to the
 * AppExecutors getMainThread() executor instead of calling the wrapped callback directly.
 */
package com.telritra.android.scenecallback;

import com.telritra.android.util.AppExecutors;
import com.telritra.android.story.AppExecutorProvider;
import com.telritra.android.bean.FlyGophersChildScene;

/**
 * Re-posts the results to the wrapped callback through the app executor.
 */
class FlyGophersCallbackWrapper implements AppExecutorProvider.FlyGophersCallback{
    final AppExecutorProvider.FlyGophersCallback callback;

    FlyGophersCallbackWrapper(ChildScenePresenter presenter, AppExecutorProvider.FlyGophersCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSceneNotAvailable() {
        // A new task is built on every call, so repeated not-available reports each reach the
        // callback once.
        AppExecutors.getInstance().getMainThread().execute(new FlyGophersDispatchCompleteTask(this));
    }

    @Override
    public void onSceneLoaded(FlyGophersChildScene scene) {
        AppExecutors.getInstance().getMainThread().execute(new FlyGophersDispatchSceneTask(this,scene));
    }
}
