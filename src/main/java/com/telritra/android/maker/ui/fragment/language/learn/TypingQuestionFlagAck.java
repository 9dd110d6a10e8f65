/*
 * Passes the score type picked in ScoreTypeDialog to the fragment's onScoringIndexSelected.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ScoreTypeDialog;

class TypingQuestionFlagAck implements ScoreTypeDialog.OnScoreTypeSelectedListener {
    final StoryMessageHandler handler;

    TypingQuestionFlagAck(StoryMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onScoreTypeSelected(int scoreType) {
        // The selected value is forwarded unchanged.
        handler.fragment.onScoringIndexSelected(scoreType);
    }
}
