/*
 * Delayed task posted by SecondScoreRunnable that clears secondView's image with resource 0,
 * reaching the view through that runnable's task and listener.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearImageAfterSecondScore implements Runnable {
    final SecondScoreRunnable secondScoreRunnable;

    ClearImageAfterSecondScore(SecondScoreRunnable secondScoreRunnable) {
        this.secondScoreRunnable = secondScoreRunnable;
    }

    @Override
    public void run() {
        secondScoreRunnable.dragAnswerTask.listener.secondView.setImageResource(0);
    }
}
