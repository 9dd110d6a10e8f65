/*
 * Briefly shows a hint: it hides subtaskAnimLottieLin, shows starImage and secondImage, hides
 * firstImage and then posts HideHintRunnable to run after listener.delay.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

class ShowHintRunnable implements Runnable {

    final AnswerFocusListener listener;

    ShowHintRunnable(AnswerFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        listener.starImage.setVisibility(View.VISIBLE);
        listener.secondImage.setVisibility(View.VISIBLE);
        listener.firstImage.setVisibility(View.GONE);

        listener.fragment.postDelayedTask(new ShowHintRunnable.HideHintRunnable(ShowHintRunnable.this), listener.delay);
    }

    class HideHintRunnable implements Runnable {

        final ShowHintRunnable showHint;

        HideHintRunnable(ShowHintRunnable showHint) {
            this.showHint = showHint;
        }

        @Override
        public void run() {
            // Unlike the other delayed hides, this one also hides starImage and does not touch
            // firstImage, which is already hidden.
            showHint.listener.starImage.setVisibility(View.GONE);
            showHint.listener.secondImage.setVisibility(View.GONE);
        }
    }
}
