package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.bean.DragChildScene;

/**
 * Refreshes and shows the answer layout with feedback. After the listener's delay it hides both
 * views and may play the correct animation.
 */
class ShowAnswerRunnable implements Runnable {

    final AnswerFocusListener listener;

    ShowAnswerRunnable(AnswerFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        listener.fragment.refreshAnswerLayout(listener.iconGroup, true);
        listener.starImage.setVisibility(View.VISIBLE);
        listener.firstImage.setVisibility(View.VISIBLE);
        listener.secondImage.setVisibility(View.GONE);

        listener.editText.setFocusable(false);

        listener.fragment.postDelayedTask(new DragChildCorrectRunnable(ShowAnswerRunnable.this), listener.delay);
    }

    class DragChildCorrectRunnable implements Runnable {

        final ShowAnswerRunnable showAnswer;

        DragChildCorrectRunnable(ShowAnswerRunnable showAnswer) {
            this.showAnswer = showAnswer;
        }

        @Override
        public void run() {
            showAnswer.listener.firstImage.setVisibility(View.GONE);
            showAnswer.listener.secondImage.setVisibility(View.GONE);

            // The correct animation plays only for a DragChildScene with isCorrectAnimation set.
            // Any other scene ends with both views hidden.
            if (showAnswer.listener.fragment.currentScene instanceof DragChildScene
                    && ((DragChildScene) showAnswer.listener.fragment.currentScene).isCorrectAnimation()) {
                showAnswer.listener.fragment.playCorrectAnimation();
            }
        }
    }
}
