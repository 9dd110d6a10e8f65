/*
 * Posted to the main thread after a save returns; reports the task's own scene object to its
 * callback.
 */
package com.telritra.android.story.store;

class AsrSuccessNotifier implements Runnable {
    private final AsrSaveTask task;

    AsrSuccessNotifier(AsrSaveTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.onSaveSuccess(task.scene);
    }
}
