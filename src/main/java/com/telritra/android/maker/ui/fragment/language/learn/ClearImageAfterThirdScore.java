/*
 * Delayed task that clears secondView's image with resource 0, reaching the view through the held
 * ScoreAnimRunnable's task and listener.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearImageAfterThirdScore implements Runnable {
    final ScoreAnimRunnable scoreAnimRunnable;

    ClearImageAfterThirdScore(ScoreAnimRunnable scoreAnimRunnable) {
        this.scoreAnimRunnable = scoreAnimRunnable;
    }

    @Override
    public void run() {
        scoreAnimRunnable.dragAnswerTask.listener.secondView.setImageResource(0);
    }
}
