package com.telritra.android.maker.ui.fragment.language.learn;

import android.widget.ImageView;

import com.telritra.android.bean.DragChildScene;

/**
 * 延迟清除图片
 */
class ClearImageDelayed implements Runnable {
    final ShowAnswerTask showTask;

    ClearImageDelayed(ShowAnswerTask showTask) {
        this.showTask = showTask;
    }

    /**
     * Clears the answer image with resource 0. The correct animation plays only when the current
     * scene is a DragChildScene that enables it.
     */
    @Override
    public void run() {
        ((ImageView) showTask.recognition.view).setImageResource(0);
        if (showTask.recognition.fragment.currentScene instanceof DragChildScene) {
            if (((DragChildScene) showTask.recognition.fragment.currentScene).isCorrectAnimation()) {
                showTask.recognition.fragment.playCorrectAnimation();
            }
        }
    }
}
