package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.bean.DragChildScene;

/**
 * Clears the feedback and result views. The correct animation runs only if the current scene is a
 * DragChildScene flagged with isCorrectAnimation.
 */
class DragChildCorrectEndRunnable implements Runnable {

    final AnswerFocusListener listener;

    DragChildCorrectEndRunnable(AnswerFocusListener listener) {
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
