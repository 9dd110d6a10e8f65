/*
 * Delayed task queued by ScoreLevelRunnable after the voice duration. It sets resource 0 on the
 * replaceView of the task's answerClickListener, leaving that view with no image.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

//清空展示
class ClearWrongImageRunnable implements Runnable {
    final ScoreLevelRunnable scoreLevelRunnable;

    ClearWrongImageRunnable(ScoreLevelRunnable scoreLevelRunnable) {
        this.scoreLevelRunnable = scoreLevelRunnable;
    }

    @Override
    public void run() {
        // 清空展示
        scoreLevelRunnable.dragAnswerTask.answerClickListener.replaceView.setImageResource(0);

    }
}
