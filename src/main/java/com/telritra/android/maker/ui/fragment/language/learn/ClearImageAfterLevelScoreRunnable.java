/*
 * Delayed task queued by ScoreByLevelRunnable once the icon's voice length has passed. It blanks
 * listener.secondView, where that run may have loaded the replacement image.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

//清空展示
class ClearImageAfterLevelScoreRunnable implements Runnable {
    final ScoreByLevelRunnable scoreByLevelRunnable;

    ClearImageAfterLevelScoreRunnable(ScoreByLevelRunnable scoreByLevelRunnable) {
        this.scoreByLevelRunnable = scoreByLevelRunnable;
    }

    @Override
    public void run() {
        // 清空展示
        scoreByLevelRunnable.dragAnswerTask.listener.secondView.setImageResource(0);

    }
}
