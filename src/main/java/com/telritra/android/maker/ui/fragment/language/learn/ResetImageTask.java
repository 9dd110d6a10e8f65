/*
 * Clears the second view's image when run, reaching that view through the ScoreResetTask that
 * posts this task after its delay.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ResetImageTask implements Runnable {

    final ScoreResetTask scoreReset;

    ResetImageTask(ScoreResetTask scoreReset) {
        this.scoreReset = scoreReset;
    }

    @Override
    public void run() {
        scoreReset.result.listener.secondView.setImageResource(0);
    }
}
