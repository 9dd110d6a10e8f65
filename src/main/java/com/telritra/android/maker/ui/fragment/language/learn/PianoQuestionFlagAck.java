/*
 * Handles the type chosen in ScoreTypeDialog3 by clearing the fragment's picker state, refreshing
 * the stage and only then applying the chosen value.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ScoreTypeDialog3;

/**
 * Picker选择回调
 * 处理Picker选择完成后的操作
 */
class PianoQuestionFlagAck implements ScoreTypeDialog3.OnScoreTypeSelectedListener {

    final StoryMessageHandler handler;

    PianoQuestionFlagAck(StoryMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onScoreTypeSelected(int score) {
        handler.fragment.clearPickerState();
        handler.fragment.refreshStage();
        handler.fragment.applyPickerValue(score);
    }
}
