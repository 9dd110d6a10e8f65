/*
 * Posted to the main thread after a click save returns; reports the task's own scene object to its
 * callback.
 */
package com.telritra.android.story.store;

class ClickSuccessNotifier implements Runnable {
    private final ClickSaveTask task;

    ClickSuccessNotifier(ClickSaveTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.onSaveSuccess(task.scene);
    }
}
