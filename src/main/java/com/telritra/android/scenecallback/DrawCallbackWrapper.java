/*
 * Adapts a DrawCallback so that both outcomes are submitted as dispatch tasks to the AppExecutors
 * getMainThread() executor instead of reaching the wrapped callback directly.
 */
package com.telritra.android.scenecallback;

import com.telritra.android.util.AppExecutors;
import com.telritra.android.story.AppExecutorProvider;
import com.telritra.android.bean.DrawChildScene;

/**
 * Re-posts the results to the wrapped callback through the app executor.
 */
class DrawCallbackWrapper implements AppExecutorProvider.DrawCallback{

    /**
     * Read by DrawDispatchCompleteTask and DrawDispatchSceneTask when they run; final, so fixed at
     * construction.
     */
    final AppExecutorProvider.DrawCallback callback;

    DrawCallbackWrapper(ChildScenePresenter presenter, AppExecutorProvider.DrawCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSceneNotAvailable() {
        AppExecutors.getInstance().getMainThread().execute(new DrawDispatchCompleteTask(this));
    }

    @Override
    public void onSceneLoaded(DrawChildScene scene) {
        AppExecutors.getInstance().getMainThread().execute(new DrawDispatchSceneTask(this,scene));
    }
}
