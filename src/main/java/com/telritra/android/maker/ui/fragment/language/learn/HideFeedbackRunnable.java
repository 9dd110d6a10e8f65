package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

/**
 * Hides both hint views of the AnswerFocusListener reached through scoreReveal.
 */
class HideFeedbackRunnable implements Runnable {
    final ScoreRevealRunnable scoreReveal;

    HideFeedbackRunnable(ScoreRevealRunnable scoreRevealRunnable) {
        this.scoreReveal = scoreRevealRunnable;
    }

    @Override
    public void run() {
        this.scoreReveal.answerFocus.hintViewA.setVisibility(View.GONE);
        this.scoreReveal.answerFocus.hintViewB.setVisibility(View.GONE);
    }
}
