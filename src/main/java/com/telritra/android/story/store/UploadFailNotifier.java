/*
 * Runs on the main-thread executor, handing the exception caught by a failed UploadSaveTask to
 * that task's callback.
 */
package com.telritra.android.story.store;

class UploadFailNotifier implements Runnable {
    private final UploadSaveTask task;
    private final Exception exception;

    UploadFailNotifier(UploadSaveTask task, Exception e) {
        this.task = task;
        this.exception = e;
    }

    @Override
    public void run() {
        task.callback.onSaveFailed(exception);
    }
}
