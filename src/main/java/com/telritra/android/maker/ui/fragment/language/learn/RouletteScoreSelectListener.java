package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.RouletteVoiceDialog2;

/**
 * 分数选中
 */
class RouletteScoreSelectListener implements RouletteVoiceDialog2.OnOptionSelectedListener {
    private final ScoreDialogListener parent;

    RouletteScoreSelectListener(ScoreDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onOptionSelected(int i) {
        parent.handler.fragment.selectedScore = i;
        parent.handler.fragment.applyScore(i);
    }
}
