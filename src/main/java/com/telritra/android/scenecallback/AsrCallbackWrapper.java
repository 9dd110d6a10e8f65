/*
 * Adapts an AsrCallback so that neither outcome calls the wrapped callback directly. Each outcome
 * builds a dispatch task and submits it to the executor from
 * AppExecutors.getInstance().getMainThread().
 */
package com.telritra.android.scenecallback;

import com.telritra.android.util.AppExecutors;
import com.telritra.android.story.AppExecutorProvider;
import com.telritra.android.bean.ASRChildScene;

/**
 * Re-posts the results to the wrapped callback through the app executor.
 */
class AsrCallbackWrapper implements AppExecutorProvider.AsrCallback{
    /**
     * Target of the dispatch tasks, which read this package-visible field when they run.
     */
    final AppExecutorProvider.AsrCallback callback;

    AsrCallbackWrapper(ChildScenePresenter presenter, AppExecutorProvider.AsrCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSceneNotAvailable() {
        AppExecutors.getInstance().getMainThread().execute(new AsrDispatchCompleteTask(this));
    }

    @Override
    public void onSceneLoaded(ASRChildScene scene) {
        AppExecutors.getInstance().getMainThread().execute(new AsrDispatchSceneTask(this, scene));
    }
}
