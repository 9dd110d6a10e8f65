package com.telritra.android.maker.ui.fragment.language.learn;

//清空展示
class ClearImageAfterScoreRunnable implements Runnable {
    final ScoreByLevelRunnable scoreByLevelRunnable;

    ClearImageAfterScoreRunnable(ScoreByLevelRunnable scoreByLevelRunnable) {
        this.scoreByLevelRunnable = scoreByLevelRunnable;
    }

    /**
     * Blanks replaceView after the delay ScoreByLevelRunnable took from its item's voice.
     */
    @Override
    public void run() {
        // 清空展示
        scoreByLevelRunnable.dragAnswerTask.answerClickListener.replaceView.setImageResource(0);

    }
}
