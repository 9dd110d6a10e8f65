/*
 * Posted by ScoreThreeAction, it clears the answer image and, in drag scenes, may end the
 * correct-answer animation.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.widget.ImageView;

import com.telritra.android.bean.DragChildScene;

class ClearImageAfterScoreThree implements Runnable {
    final ScoreThreeAction action;

    ClearImageAfterScoreThree(ScoreThreeAction action) {
        this.action = action;
    }

    @Override
    public void run() {
        ((ImageView) this.action.callback.answerView).setImageResource(0);
        // A null or non-drag childScene fails this test, so only the image is cleared. The
        // animation ends only when isCorrectAnimation is true.
        if (this.action.callback.fragment.childScene instanceof DragChildScene) {
            if (((DragChildScene) this.action.callback.fragment.childScene).isCorrectAnimation()) {
                this.action.callback.fragment.finishCorrectAnimation();
            }
        }
    }
}
