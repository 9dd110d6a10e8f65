/*
 * Posted by ScoreAnimRunnable2 once its delay ends; removes the replacement image from secondView
 * by setting resource id 0.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearImageRunnable implements Runnable{
    final ScoreAnimRunnable2 runnable;
    ClearImageRunnable(ScoreAnimRunnable2 runnable){
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.task.listener.secondView.setImageResource(0);
    }
}
