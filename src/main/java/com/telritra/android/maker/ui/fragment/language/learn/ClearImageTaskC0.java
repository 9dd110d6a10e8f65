/*
 * Clears the listener's secondView with image resource 0 after ScoreAnimFourTask's voice-length
 * delay, removing the replacement image that task loaded.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearImageTaskC0 implements Runnable {
    final ScoreAnimFourTask scoreAnimFourTask;
    ClearImageTaskC0(ScoreAnimFourTask scoreAnimFourTask) {
        this.scoreAnimFourTask = scoreAnimFourTask;
    }
    @Override
    public void run() {
        scoreAnimFourTask.dragAnswerTask.listener.secondView.setImageResource(0);
    }
}
