/*
 * Runs 500 ms after ScoreDelayCallback posts it. If the fragment's view still exists, it waits for
 * the current voice to end and then lets ScoreCompleteCallback show the result; otherwise it does
 * nothing.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class DelayedScoreRunnable implements Runnable {
    final int score;
    final ScoreDelayCallback scoreCallback;

    DelayedScoreRunnable(ScoreDelayCallback scoreCallback, int score) {
        this.scoreCallback = scoreCallback;
        this.score = score;
    }

    @Override
    public void run() {
        if (!scoreCallback.fragment.isViewDestroyed()) {
            scoreCallback.fragment.waitForVoiceEnd(new ScoreCompleteCallback(this));
        }
    }
}
