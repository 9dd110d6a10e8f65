/*
 * Posted by ScoreOneAction after a delay, it clears the answer image by setting resource 0, which
 * removes the picture loaded for the level-1 result.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.widget.ImageView;

class ClearImageAfterScoreOne implements Runnable {
    final ScoreOneAction action;

    ClearImageAfterScoreOne(ScoreOneAction scoreOneAction) {
        this.action = scoreOneAction;
    }

    @Override
    public void run() {
        ((ImageView) this.action.callback.answerView).setImageResource(0);
    }
}
