/*
 * Clears the image of the listener's secondView, reached through the StarScoreUpdate's owner, by
 * setting resource 0.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearStarScoreImageRunnable implements Runnable {
    final StarScoreUpdate update;

    ClearStarScoreImageRunnable(StarScoreUpdate starScoreUpdate) {
        this.update = starScoreUpdate;
    }

    @Override
    public void run() {
        update.owner.listener.secondView.setImageResource(0);
    }
}
