/*
 * Posted to the main thread after an upload save returns; reports the task's own scene object to
 * its callback.
 */
package com.telritra.android.story.store;

class UploadSuccessNotifier implements Runnable {
    private final UploadSaveTask task;

    UploadSuccessNotifier(UploadSaveTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.onSaveSuccess(task.scene);
    }
}
