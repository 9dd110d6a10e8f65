/*
 * Delayed task queued by RoundScoreRunnable once the icon's voice length has passed. It blanks
 * listener.secondView, where that run may have loaded the replacement image.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

// 清空展示
class ClearImageAfterRoundRunnable implements Runnable {
    final RoundScoreRunnable roundScoreRunnable;

    ClearImageAfterRoundRunnable(RoundScoreRunnable roundScoreRunnable) {
        this.roundScoreRunnable = roundScoreRunnable;
    }

    @Override
    public void run() {
        // 清空展示
        roundScoreRunnable.dragAnswerTask.listener.secondView.setImageResource(0);

    }
}
