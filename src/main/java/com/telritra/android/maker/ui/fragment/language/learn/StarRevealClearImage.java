/*
 * Clears the image shown in secondView, which it reaches through the StarRevealTask's result and
 * listener.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class StarRevealClearImage implements Runnable {
    final StarRevealTask task;

    StarRevealClearImage(StarRevealTask starRevealTask) {
        this.task = starRevealTask;
    }

    @Override
    public void run() {
        this.task.result.listener.secondView.setImageResource(0);
    }
}
