/*
 * Posted by ScoreAnimCountRunnable after the voice length or 1000 ms; empties the listener's
 * secondView by setting resource id 0.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearImageAfterScoreRunnable implements Runnable{
    final ScoreAnimCountRunnable runnable;
    ClearImageAfterScoreRunnable(ScoreAnimCountRunnable runnable){
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.task.listener.secondView.setImageResource(0);
    }
}
