/*
 * Posted by ScoreZeroAction after a delay, it clears the answer image by setting resource 0, which
 * removes the error picture loaded for the level-0 result.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.widget.ImageView;

class ClearImageAfterScoreZero implements Runnable {
    final ScoreZeroAction action;

    ClearImageAfterScoreZero(ScoreZeroAction scoreZeroAction) {
        this.action = scoreZeroAction;
    }

    @Override
    public void run() {
        ((ImageView) this.action.callback.answerView).setImageResource(0);
    }
}
