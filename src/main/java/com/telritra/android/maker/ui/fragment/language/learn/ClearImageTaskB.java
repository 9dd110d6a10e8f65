/*
 * Clears the listener's secondView by setting image resource 0, removing the replacement image
 * that ScoreAnimFiveTask showed, once that task's delay runs out.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearImageTaskB implements Runnable {
    final ScoreAnimFiveTask scoreAnimFiveTask;

    ClearImageTaskB(ScoreAnimFiveTask scoreAnimFiveTask) {
        this.scoreAnimFiveTask = scoreAnimFiveTask;
    }

    @Override
    public void run() {
        scoreAnimFiveTask.dragAnswerTask.listener.secondView.setImageResource(0);
    }
}
