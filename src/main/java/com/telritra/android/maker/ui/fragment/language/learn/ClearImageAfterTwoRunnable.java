/*
 * Clears the image on the listener's secondView, reached through the StarsResultTask it was built
 * with, by setting image resource 0.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearImageAfterTwoRunnable implements Runnable {
    final StarsResultTask starsResult;

    ClearImageAfterTwoRunnable(StarsResultTask parent) {
        this.starsResult = parent;
    }

    @Override
    public void run() {
        starsResult.runnable.listener.secondView.setImageResource(0);
    }
}
