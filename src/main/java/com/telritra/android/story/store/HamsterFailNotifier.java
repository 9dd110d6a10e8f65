/*
 * Runs on the main-thread executor, handing the exception caught by a failed HamsterSaveTask to
 * that task's callback.
 */
package com.telritra.android.story.store;

class HamsterFailNotifier implements Runnable {
    private final HamsterSaveTask task;
    private final Exception exception;

    HamsterFailNotifier(HamsterSaveTask task, Exception e) {
        this.task = task;
        this.exception = e;
    }

    @Override
    public void run() {
        task.callback.onSaveFailed(exception);
    }
}
