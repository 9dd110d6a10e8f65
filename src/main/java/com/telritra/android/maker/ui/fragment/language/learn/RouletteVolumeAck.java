/*
 * Handles a score pick the same way as RouletteScoreSelectListener, but holds the handler directly
 * instead of reaching it through RouletteVolumeNak.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.RouletteVoiceDialog2;

/**
 * 评分改变监听器
 * 处理评分选择对话框的确认事件
 */
class RouletteVolumeAck implements RouletteVoiceDialog2.OnOptionSelectedListener {
    final StoryMessageHandler handler;

    RouletteVolumeAck(StoryMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onOptionSelected(int score) {
        // Written first, so selectedScore already matches the value that applyScore receives.
        handler.fragment.selectedScore = score;
        handler.fragment.applyScore(score);
    }
}
