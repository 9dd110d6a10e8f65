/*
 * Runs on the main-thread executor, handing the exception caught by a failed FlyGophersSaveTask to
 * that task's callback.
 */
package com.telritra.android.story.store;

class FlyGophersFailNotifier implements Runnable {
    private final FlyGophersSaveTask task;
    private final Exception exception;

    FlyGophersFailNotifier(FlyGophersSaveTask task, Exception e) {
        this.task = task;
        this.exception = e;
    }

    @Override
    public void run() {
        task.callback.onSaveFailed(exception);
    }
}
