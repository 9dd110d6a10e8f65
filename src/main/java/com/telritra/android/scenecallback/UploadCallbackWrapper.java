/*
 * Adapts an UploadCallback so that both outcomes are submitted as dispatch tasks to the
 * AppExecutors getMainThread() executor instead of calling the wrapped callback directly.
 */
package com.telritra.android.scenecallback;

import com.telritra.android.util.AppExecutors;
import com.telritra.android.story.AppExecutorProvider;
import com.telritra.android.bean.UploadChildScene;

/**
 * Re-posts the results to the wrapped callback through the app executor.
 */
class UploadCallbackWrapper implements AppExecutorProvider.UploadCallback{
    /**
     * Read by UploadDispatchCompleteTask and UploadDispatchSceneTask when they run; final, so
     * fixed at construction.
     */
    final AppExecutorProvider.UploadCallback callback;

    UploadCallbackWrapper(ChildScenePresenter presenter, AppExecutorProvider.UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSceneNotAvailable() {
        AppExecutors.getInstance().getMainThread().execute(new UploadDispatchCompleteTask(this));
    }

    @Override
    public void onSceneLoaded(UploadChildScene scene) {
        AppExecutors.getInstance().getMainThread().execute(new UploadDispatchSceneTask(this,scene));
    }
}
