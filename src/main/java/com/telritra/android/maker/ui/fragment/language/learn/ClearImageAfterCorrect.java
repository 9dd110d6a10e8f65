package com.telritra.android.maker.ui.fragment.language.learn;

import android.widget.ImageView;

import com.telritra.android.bean.DragChildScene;

/**
 * 清除图片
 */
class ClearImageAfterCorrect implements Runnable {
    final CorrectAnswerTask correctTask;

    ClearImageAfterCorrect(CorrectAnswerTask correctTask) {
        this.correctTask = correctTask;
    }

    /**
     * Clears the answer image after the correct-answer display. The correct animation plays only
     * for a DragChildScene with it enabled.
     */
    @Override
    public void run() {
        ((ImageView) correctTask.recognition.view).setImageResource(0);
        if (correctTask.recognition.fragment.currentScene instanceof DragChildScene) {
            if (((DragChildScene) correctTask.recognition.fragment.currentScene).isCorrectAnimation()) {
                correctTask.recognition.fragment.playCorrectAnimation();
            }
        }
    }
}
