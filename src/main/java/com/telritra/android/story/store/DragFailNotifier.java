/*
 * Runs on the main-thread executor, handing the exception caught by a failed DragSaveTask to that
 * task's callback.
 */
package com.telritra.android.story.store;

class DragFailNotifier implements Runnable {
    private final DragSaveTask task;
    private final Exception exception;

    DragFailNotifier(DragSaveTask task, Exception e) {
        this.task = task;
        this.exception = e;
    }

    @Override
    public void run() {
        task.callback.onSaveFailed(exception);
    }
}
