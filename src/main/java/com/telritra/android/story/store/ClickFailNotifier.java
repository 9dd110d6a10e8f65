/*
 * Runs on the main-thread executor, handing the exception caught by a failed ClickSaveTask to that
 * task's callback.
 */
package com.telritra.android.story.store;

class ClickFailNotifier implements Runnable {
    private final ClickSaveTask task;
    private final Exception exception;

    ClickFailNotifier(ClickSaveTask task, Exception e) {
        this.task = task;
        this.exception = e;
    }

    @Override
    public void run() {
        task.callback.onSaveFailed(exception);
    }
}
