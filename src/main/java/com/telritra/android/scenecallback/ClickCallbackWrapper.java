/*
 * Adapts a ClickCallback so that both outcomes are handed to the AppExecutors getMainThread()
 * executor as dispatch tasks instead of calling the wrapped callback directly.
 */
package com.telritra.android.scenecallback;

import com.telritra.android.util.AppExecutors;
import com.telritra.android.story.AppExecutorProvider;
import com.telritra.android.bean.ClickChildScene;

/**
 * Re-posts the results to the wrapped callback through the app executor.
 */
class ClickCallbackWrapper implements AppExecutorProvider.ClickCallback{
    /**
     * Read by ClickDispatchCompleteTask and ClickDispatchSceneTask when they run; final, so fixed
     * at construction.
     */
    final AppExecutorProvider.ClickCallback callback;

    ClickCallbackWrapper(ChildScenePresenter presenter, AppExecutorProvider.ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSceneNotAvailable() {
        AppExecutors.getInstance().getMainThread().execute(new ClickDispatchCompleteTask(this));
    }

    @Override
    public void onSceneLoaded(ClickChildScene scene) {
        AppExecutors.getInstance().getMainThread().execute(new ClickDispatchSceneTask(this,scene));
    }
}
