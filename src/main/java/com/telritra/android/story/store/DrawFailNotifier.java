/*
 * Runs on the main-thread executor, handing the exception caught by a failed DrawSaveTask to that
 * task's callback.
 */
package com.telritra.android.story.store;

class DrawFailNotifier implements Runnable {
    private final DrawSaveTask task;
    private final Exception exception;

    DrawFailNotifier(DrawSaveTask task, Exception e) {
        this.task = task;
        this.exception = e;
    }

    @Override
    public void run() {
        task.callback.onSaveFailed(exception);
    }
}
