/*
 * Clears the second view's image by setting resource 0, reaching the view through the
 * ScoreAnimRoundRunnable that posted this.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearStarImageAltRunnable implements Runnable {
    final ScoreAnimRoundRunnable runnable;

    ClearStarImageAltRunnable(ScoreAnimRoundRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.task.listener.secondView.setImageResource(0);
    }
}
