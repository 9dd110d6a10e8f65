/*
 * Clears secondView's drawable by setting resource 0, on the listener reached through
 * starScoreFirstRunnable; it has no other effect.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearImageOsomething implements Runnable{
    final StarScoreFirstRunnable starScoreFirstRunnable;

    ClearImageOsomething(StarScoreFirstRunnable starScoreFirstRunnable){
        this.starScoreFirstRunnable=starScoreFirstRunnable;
    }

    @Override
    public void run() {
        starScoreFirstRunnable.this$0.listener.secondView.setImageResource(0);
    }
}
