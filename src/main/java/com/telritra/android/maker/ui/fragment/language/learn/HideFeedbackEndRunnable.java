package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.bean.DragChildScene;

/**
 * Ends the feedback by hiding both views. It plays the correct animation only for a DragChildScene
 * whose isCorrectAnimation is true.
 */
class HideFeedbackEndRunnable implements Runnable {

    final AnswerFocusListener listener;

    HideFeedbackEndRunnable(AnswerFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.secondImage.setVisibility(View.GONE);
        listener.firstImage.setVisibility(View.GONE);
        if(listener.fragment.currentScene instanceof DragChildScene
                &&((DragChildScene)listener.fragment.currentScene).isCorrectAnimation()) {
            listener.fragment.playCorrectAnimation();
        }
    }
}
