/*
 * Clears the image of the answer listener's secondView once StarsRetryTask posts this runnable
 * after its delay.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearRetryImageRunnable implements Runnable {
    final StarsRetryTask task;

    ClearRetryImageRunnable(StarsRetryTask starScoreUpdate) {
        this.task = starScoreUpdate;
    }

    @Override
    public void run() {
        task.runnable.listener.secondView.setImageResource(0);
    }
}
