/*
 * Runs on the main-thread executor, handing the exception caught by a failed TypingSaveTask to
 * that task's callback.
 */
package com.telritra.android.story.store;

class TypingFailNotifier implements Runnable {
    private final TypingSaveTask task;
    private final Exception exception;

    TypingFailNotifier(TypingSaveTask task, Exception e) {
        this.task = task;
        this.exception = e;
    }

    @Override
    public void run() {
        task.callback.onSaveFailed(exception);
    }
}
