/*
 * Delayed task posted by SecondScoreAdvanceRunnable that clears secondView's image by setting
 * resource 0, reaching the view through that runnable's task and listener.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearImageAfterSecondAdvance implements Runnable {
    final SecondScoreAdvanceRunnable secondScoreAdvanceRunnable;

    ClearImageAfterSecondAdvance(SecondScoreAdvanceRunnable secondScoreAdvanceRunnable) {
        this.secondScoreAdvanceRunnable = secondScoreAdvanceRunnable;
    }

    @Override
    public void run() {
        secondScoreAdvanceRunnable.dragAnswerTask.listener.secondView.setImageResource(0);
    }
}
