/*
 * ScoreAnimModeTask posts this with the voice's duration as the delay; running it clears the
 * listener's secondView by setting image resource 0.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearImageTaskC implements Runnable {
        final ScoreAnimModeTask scoreAnimModeTask;
        ClearImageTaskC(ScoreAnimModeTask scoreAnimModeTask) {
        this.scoreAnimModeTask = scoreAnimModeTask;
        }

        @Override
        public void run() {
        scoreAnimModeTask.dragAnswerTask.listener.secondView.setImageResource(0);
        }
}
