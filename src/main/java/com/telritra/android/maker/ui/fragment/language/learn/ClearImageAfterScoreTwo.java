/*
 * Posted by ScoreTwoAction after a delay, it clears the answer image by setting resource 0, which
 * removes the picture loaded for the level-2 result.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.widget.ImageView;

class ClearImageAfterScoreTwo implements Runnable {
    final ScoreTwoAction action;

    ClearImageAfterScoreTwo(ScoreTwoAction scoreTwoAction) {
        this.action = scoreTwoAction;
    }

    @Override
    public void run() {
        ((ImageView) this.action.callback.answerView).setImageResource(0);
    }
}
