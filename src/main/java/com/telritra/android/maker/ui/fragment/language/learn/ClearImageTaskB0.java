/*
 * Clears the listener's secondView with image resource 0 once the delay that ScoreAnimStarsTask
 * set (the voice length, or 1000) runs out.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearImageTaskB0 implements Runnable {
    final ScoreAnimStarsTask scoreAnimStarsTask;
    ClearImageTaskB0(ScoreAnimStarsTask scoreAnimStarsTask) {
        this.scoreAnimStarsTask = scoreAnimStarsTask;
    }

    @Override
    public void run() {
        scoreAnimStarsTask.dragAnswerTask.listener.secondView.setImageResource(0);
    }
}
