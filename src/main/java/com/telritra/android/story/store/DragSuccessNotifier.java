/*
 * Posted to the main thread after a drag save returns; reports the task's own scene object to its
 * callback.
 */
package com.telritra.android.story.store;

class DragSuccessNotifier implements Runnable {
    private final DragSaveTask task;

    DragSuccessNotifier(DragSaveTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.onSaveSuccess(task.scene);
    }
}
