/*
 * Posted by ScoreAnimLastRunnable after the voice length or one second, it clears the replacement
 * image from secondView.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearStarImageLastRunnable implements Runnable{
    final ScoreAnimLastRunnable runnable;

    ClearStarImageLastRunnable(ScoreAnimLastRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.task.listener.secondView.setImageResource(0);
    }
}
