/*
 * Hides both feedback images of the wrapped AnswerFocusListener. This is the same reset
 * AnimationEndRunnable does, without its correct-animation check.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

class ResetFeedbackRunnable implements Runnable {
    final AnswerFocusListener answerFocus;

    ResetFeedbackRunnable(AnswerFocusListener answerFocusListener) {
        this.answerFocus = answerFocusListener;
    }

    @Override
    public void run() {
        this.answerFocus.firstImage.setVisibility(View.GONE);
        this.answerFocus.secondImage.setVisibility(View.GONE);
    }
}
