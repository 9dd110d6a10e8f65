package com.telritra.android.maker.ui.fragment.language.learn;

import android.widget.ImageView;

import com.telritra.android.bean.DragChildScene;

/**
 * 清除图片
 */
class ClearImageAfterShow implements Runnable {
    final ShowAnswerOnlyTask task;

    ClearImageAfterShow(ShowAnswerOnlyTask task) {
        this.task = task;
    }

    /**
     * Clears the answer image. The correct animation follows only for a DragChildScene that
     * enables it.
     */
    @Override
    public void run() {
        ((ImageView) task.recognition.view).setImageResource(0);
        if (task.recognition.fragment.currentScene instanceof DragChildScene) {
            if (((DragChildScene) task.recognition.fragment.currentScene).isCorrectAnimation()) {
                task.recognition.fragment.playCorrectAnimation();
            }
        }
    }
}
