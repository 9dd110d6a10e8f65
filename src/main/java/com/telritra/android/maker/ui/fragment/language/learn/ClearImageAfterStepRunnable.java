/*
 * Delayed task from ScoreStepRunnable that sets resource 0 on listener.secondView after the icon
 * voice duration, removing any replacement image shown there.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

//清空展示
class ClearImageAfterStepRunnable implements Runnable {
    final ScoreStepRunnable scoreStepRunnable;

    ClearImageAfterStepRunnable(ScoreStepRunnable scoreStepRunnable) {
        this.scoreStepRunnable = scoreStepRunnable;
    }

    @Override
    public void run() {
        // 清空展示
        scoreStepRunnable.dragAnswerTask.listener.secondView.setImageResource(0);

    }
}
