/*
 * Adapts a DragCallback so that both outcomes are submitted as dispatch tasks to the AppExecutors
 * getMainThread() executor rather than invoked on the wrapped callback directly.
 */
package com.telritra.android.scenecallback;

import com.telritra.android.util.AppExecutors;
import com.telritra.android.story.AppExecutorProvider;
import com.telritra.android.bean.DragChildScene;

/**
 * Re-posts the results to the wrapped callback through the app executor.
 */
class DragCallbackWrapper implements AppExecutorProvider.DragCallback{

    final AppExecutorProvider.DragCallback callback;

    DragCallbackWrapper(ChildScenePresenter presenter, AppExecutorProvider.DragCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSceneNotAvailable() {
        AppExecutors.getInstance().getMainThread().execute(new DragDispatchCompleteTask(this));
    }

    @Override
    public void onSceneLoaded(DragChildScene scene) {
        // Each call builds a new task, so two loads submit two tasks, and the callback receives
        // each scene once.
        AppExecutors.getInstance().getMainThread().execute(new DragDispatchSceneTask(this,scene));
    }

}
