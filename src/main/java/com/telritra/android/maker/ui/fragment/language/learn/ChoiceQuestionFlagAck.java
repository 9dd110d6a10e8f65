package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ScoreTypeDialog2;

/**
 * 选择分数类型后的回调
 */
class ChoiceQuestionFlagAck implements ScoreTypeDialog2.OnScoreTypeSelectListener {
    final StoryMessageHandler handler;

    ChoiceQuestionFlagAck(StoryMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSelect(int selectedPosition) {
        // Stored first so ChoiceQuestionFlagNak presets the next picker with this type.
        handler.fragment.selectedScoreType = selectedPosition;
        // get selected score type
        handler.fragment.applyScoreSelection(selectedPosition);
    }
}
