/*
 * Hides both feedback images of the listener held by the wrapped FocusScoreRevealRunnable, setting
 * each to GONE.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

class HideFeedbackRunnable implements Runnable {
    final FocusScoreRevealRunnable scoreReveal;

    HideFeedbackRunnable(FocusScoreRevealRunnable scoreRevealRunnable) {
        this.scoreReveal = scoreRevealRunnable;
    }

    @Override
    public void run() {
        this.scoreReveal.listener.firstImage.setVisibility(View.GONE);
        this.scoreReveal.listener.secondImage.setVisibility(View.GONE);
    }
}
