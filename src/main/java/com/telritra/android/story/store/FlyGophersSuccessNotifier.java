/*
 * Posted to the main thread after a fly gophers save returns; reports the task's own scene object
 * to its callback.
 */
package com.telritra.android.story.store;

class FlyGophersSuccessNotifier implements Runnable {
    private final FlyGophersSaveTask task;

    FlyGophersSuccessNotifier(FlyGophersSaveTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.onSaveSuccess(task.scene);
    }
}
