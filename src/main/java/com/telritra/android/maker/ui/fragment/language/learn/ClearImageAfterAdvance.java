/*
 * Delayed task that clears secondView's image by setting resource 0, reaching the view through the
 * held ScoreAdvanceRunnable's task and listener.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearImageAfterAdvance implements Runnable {
    final ScoreAdvanceRunnable scoreAdvanceRunnable;

    ClearImageAfterAdvance(ScoreAdvanceRunnable scoreAdvanceRunnable) {
        this.scoreAdvanceRunnable = scoreAdvanceRunnable;
    }

    @Override
    public void run() {
        scoreAdvanceRunnable.dragAnswerTask.listener.secondView.setImageResource(0);
    }
}
