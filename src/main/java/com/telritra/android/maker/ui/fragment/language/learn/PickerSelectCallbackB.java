package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ScoreTypeDialog3;

/**
 * Picker选择回调B
 * 处理Picker选择完成后的操作
 */
class PickerSelectCallbackB implements ScoreTypeDialog3.OnScoreTypeSelectedListener {
    final PianoQuestionFlagNak listener;

    PickerSelectCallbackB(PianoQuestionFlagNak listener) {
        this.listener = listener;
    }

    /**
     * Same order as PianoQuestionFlagAck: clear the picker state, refresh the stage, then apply
     * the value.
     */
    @Override
    public void onScoreTypeSelected(int score) {
        listener.handler.fragment.clearPickerState();
        listener.handler.fragment.refreshStage();
        listener.handler.fragment.applyPickerValue(score);
    }
}
