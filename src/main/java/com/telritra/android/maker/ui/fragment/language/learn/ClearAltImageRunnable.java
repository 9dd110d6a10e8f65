/*
 * Posted by ScoreAnimAltRunnable once its delay ends; empties the listener's secondView by setting
 * resource id 0.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearAltImageRunnable implements Runnable{
    final ScoreAnimAltRunnable runnable;
    ClearAltImageRunnable(ScoreAnimAltRunnable runnable){
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.task.listener.secondView.setImageResource(0);
    }
}
