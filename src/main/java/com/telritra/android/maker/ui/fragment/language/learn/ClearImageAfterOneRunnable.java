/*
 * Clears the image on the listener's secondView, reached through the StarsOneRunnable it was built
 * with, by setting image resource 0.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearImageAfterOneRunnable implements Runnable {
    final StarsOneRunnable starsOne;

    ClearImageAfterOneRunnable(StarsOneRunnable parent) {
        starsOne = parent;
    }

    @Override
    public void run() {
        starsOne.answerResult.listener.secondView.setImageResource(0);
    }
}
