/*
 * Adapts a TypingCallback so that both outcomes are submitted as dispatch tasks to the
 * AppExecutors getMainThread() executor instead of calling the wrapped callback directly.
 */
package com.telritra.android.scenecallback;

import com.telritra.android.util.AppExecutors;
import com.telritra.android.story.AppExecutorProvider;
import com.telritra.android.bean.TypingChildScene;

/**
 * Re-posts the results to the wrapped callback through the app executor.
 */
class TypingCallbackWrapper implements AppExecutorProvider.TypingCallback{
    final AppExecutorProvider.TypingCallback callback;

    TypingCallbackWrapper(ChildScenePresenter presenter, AppExecutorProvider.TypingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSceneNotAvailable() {
        AppExecutors.getInstance().getMainThread().execute(new TypingDispatchCompleteTask(this));
    }

    @Override
    public void onSceneLoaded(TypingChildScene scene) {
        // The scene reference is captured in the task and handed over as is when the task runs.
        AppExecutors.getInstance().getMainThread().execute(new TypingDispatchSceneTask(this,scene));
    }
}
