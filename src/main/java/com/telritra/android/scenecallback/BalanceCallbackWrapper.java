/*
 * Adapts a BalanceCallback by wrapping each outcome in a dispatch task and submitting it to the
 * AppExecutors getMainThread() executor. The wrapped callback is therefore only reached through
 * that executor.
 */
package com.telritra.android.scenecallback;

import com.telritra.android.util.AppExecutors;
import com.telritra.android.story.AppExecutorProvider;
import com.telritra.android.bean.BalanceChildScene;

/**
 * Re-posts the results to the wrapped callback through the app executor.
 */
class BalanceCallbackWrapper implements AppExecutorProvider.BalanceCallback{
    final AppExecutorProvider.BalanceCallback callback;

    BalanceCallbackWrapper(ChildScenePresenter presenter, AppExecutorProvider.BalanceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSceneNotAvailable() {
        AppExecutors.getInstance().getMainThread().execute(new BalanceDispatchCompleteTask(this));
    }

    @Override
    public void onSceneLoaded(BalanceChildScene scene) {
        // The scene reference is stored in the task and delivered as is when the task runs.
        AppExecutors.getInstance().getMainThread().execute(new BalanceDispatchSceneTask(this,scene));
    }
}
