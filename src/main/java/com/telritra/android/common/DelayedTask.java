package com.telritra.android.common;

/**
 * A posted task wrapped so that its owner can keep track of it (and remove it from the queue).
 */
public class DelayedTask implements Runnable {

    private final Runnable task;

    public DelayedTask(Runnable task) {
        this.task = task;
    }

    public Runnable getTask() {
        return task;
    }

    @Override
    public void run() {
        task.run();
    }
}
