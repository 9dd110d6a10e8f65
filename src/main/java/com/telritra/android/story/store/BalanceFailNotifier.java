/*
 * Runs on the main-thread executor, handing the exception caught by a failed BalanceSaveTask to
 * that task's callback.
 */
package com.telritra.android.story.store;

class BalanceFailNotifier implements Runnable {
    private final BalanceSaveTask task;
    private final Exception exception;

    BalanceFailNotifier(BalanceSaveTask task, Exception e) {
        this.task = task;
        this.exception = e;
    }

    @Override
    public void run() {
        task.callback.onSaveFailed(exception);
    }
}
