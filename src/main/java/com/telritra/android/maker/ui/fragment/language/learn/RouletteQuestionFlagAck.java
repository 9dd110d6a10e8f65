/*
 * Takes the value picked in ScoreTypeDialog2 and applies it to the fragment as its interval.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ScoreTypeDialog2;

/**
 * 时间间隔选择回调
 * 处理时间间隔选择完成后的操作
 */
class RouletteQuestionFlagAck implements ScoreTypeDialog2.OnScoreTypeSelectListener {

    final StoryMessageHandler handler;

    RouletteQuestionFlagAck(StoryMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSelect(int score) {
        // The old interval state is cleared and the stage refreshed before the chosen value is
        // applied last.
        handler.fragment.clearIntervalState();
        handler.fragment.refreshStage();
        handler.fragment.applyInterval(score);
    }
}
