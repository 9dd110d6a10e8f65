/*
 * Posted to the main thread after a hamster save returns; reports the task's own scene object to
 * its callback.
 */
package com.telritra.android.story.store;

class HamsterSuccessNotifier implements Runnable {
    private final HamsterSaveTask task;

    HamsterSuccessNotifier(HamsterSaveTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.onSaveSuccess(task.scene);
    }
}
