package com.telritra.android.maker.ui.fragment.language.learn;

import android.widget.ImageView;

import com.telritra.android.bean.DragChildScene;

/**
 * 清除图片
 */
class ClearImageAfterHide implements Runnable {
    final ShowCorrectRunnable showCorrectRunnable;

    ClearImageAfterHide(ShowCorrectRunnable showCorrectRunnable) {
        this.showCorrectRunnable = showCorrectRunnable;
    }

    /**
     * Clears the answer image by setting resource 0, then plays the correct animation only if the
     * current scene is a DragChildScene that enables it.
     */
    @Override
    public void run() {
        ((ImageView) showCorrectRunnable.callback.view).setImageResource(0);
        if (showCorrectRunnable.callback.fragment.currentScene instanceof DragChildScene) {
            if (((DragChildScene) showCorrectRunnable.callback.fragment.currentScene).isCorrectAnimation()) {
                showCorrectRunnable.callback.fragment.playCorrectAnimation();
            }
        }
    }
}
