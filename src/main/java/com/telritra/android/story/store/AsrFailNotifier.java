/*
 * Runs on the main-thread executor, handing the exception caught by a failed AsrSaveTask to that
 * task's callback.
 */
package com.telritra.android.story.store;

class AsrFailNotifier implements Runnable {
    private final AsrSaveTask task;
    private final Exception exception;

    AsrFailNotifier(AsrSaveTask task, Exception e) {
        this.task = task;
        this.exception = e;
    }

    @Override
    public void run() {
        task.callback.onSaveFailed(exception);
    }
}
