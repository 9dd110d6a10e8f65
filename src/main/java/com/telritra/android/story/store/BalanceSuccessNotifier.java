/*
 * Posted to the main thread after a balance save returns; reports the task's own scene object to
 * its callback.
 */
package com.telritra.android.story.store;

class BalanceSuccessNotifier implements Runnable {
    private final BalanceSaveTask task;

    BalanceSuccessNotifier(BalanceSaveTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.onSaveSuccess(task.scene);
    }
}
