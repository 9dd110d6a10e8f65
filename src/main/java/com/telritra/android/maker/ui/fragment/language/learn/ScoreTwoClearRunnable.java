/*
 * Blanks the listener's secondView with resource 0 when ScoreTwoRunnable's delay has passed.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ScoreTwoClearRunnable implements Runnable {
    final ScoreTwoRunnable parent;

    ScoreTwoClearRunnable(ScoreTwoRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.listener.secondView.setImageResource(0);
    }
}
