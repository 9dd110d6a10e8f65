package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.bean.DragChildScene;

/**
 * Hides the feedback and result views. It plays the correct animation only when the current scene
 * is a DragChildScene with isCorrectAnimation true.
 */
class DragChildCorrectFinishRunnable implements Runnable {

    final AnswerFocusListener listener;

    DragChildCorrectFinishRunnable(AnswerFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.secondImage.setVisibility(View.GONE);
        listener.firstImage.setVisibility(View.GONE);
        if (listener.fragment.currentScene instanceof DragChildScene
                &&((DragChildScene)listener.fragment.currentScene).isCorrectAnimation()) {
            listener.fragment.playCorrectAnimation();
        }
    }
}
