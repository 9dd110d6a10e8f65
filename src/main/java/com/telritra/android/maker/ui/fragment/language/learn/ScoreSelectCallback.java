/*
 * Hands the type picked in a score type dialog straight to the fragment reached through the
 * wrapped listener's handler, which applies it.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ScoreTypeDialog;

/**
 * 评分选择回调
 * 处理评分类型选择完成后的操作
 */
class ScoreSelectCallback implements ScoreTypeDialog.OnScoreTypeSelectedListener {

    final TypingQuestionFlagNak listener;

    ScoreSelectCallback(TypingQuestionFlagNak listener) {
        this.listener = listener;
    }

    @Override
    public void onScoreTypeSelected(int poolType) {
        listener.handler.fragment.applyScoreType(poolType);
    }
}
