/*
 * Clears the second view's image by setting resource 0, reaching it through the
 * ScoreStarsRunnable's dragAnswerTask listener.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearStarImageFinalRunnable implements Runnable{
   final ScoreStarsRunnable runnable;

    ClearStarImageFinalRunnable(ScoreStarsRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.dragAnswerTask.listener.secondView.setImageResource(0);
    }
}
