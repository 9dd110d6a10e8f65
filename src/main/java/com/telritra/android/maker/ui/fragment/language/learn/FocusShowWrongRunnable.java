package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.bean.DragChildScene;

/**
 * Shows feedback for a wrong answer and stops the answer view taking focus. After the listener's
 * delay it hides both views.
 */
class FocusShowWrongRunnable implements Runnable {

    final AnswerFocusListener listener;

    FocusShowWrongRunnable(AnswerFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        listener.starImage.setVisibility(View.VISIBLE);
        listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        listener.secondImage.setVisibility(View.VISIBLE);
        listener.firstImage.setVisibility(View.GONE);
        listener.editText.setFocusable(false);
        listener.fragment.postDelayedTask(new FocusShowWrongRunnable.WrongCompleteRunnable(FocusShowWrongRunnable.this), listener.delay);
    }

    class WrongCompleteRunnable implements Runnable {

        final FocusShowWrongRunnable showWrong;

        WrongCompleteRunnable(FocusShowWrongRunnable showWrong) {
            this.showWrong = showWrong;
        }

        @Override
        public void run() {
            showWrong.listener.secondImage.setVisibility(View.GONE);
            showWrong.listener.firstImage.setVisibility(View.GONE);
            // With no braces, only the next statement is conditional. Whether the correct
            // animation plays depends on the scene flag alone, not on the answer.
            if(showWrong.listener.fragment.currentScene instanceof DragChildScene
                    &&((DragChildScene)showWrong.listener.fragment.currentScene).isCorrectAnimation())
            showWrong.listener.fragment.playCorrectAnimation();
        }
    }
}
