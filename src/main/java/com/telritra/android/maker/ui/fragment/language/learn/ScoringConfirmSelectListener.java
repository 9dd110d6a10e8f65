package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ScoreTypeDialog2;

/** 选择分数类型，确定后的回调 */
class ScoringConfirmSelectListener implements ScoreTypeDialog2.OnScoreTypeSelectListener {

    final ScoringDialogConfirmListener confirmListener;

    ScoringConfirmSelectListener(ScoringDialogConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void onSelect(int selectedPosition) {
        // Selections are cleared and the layout refreshed before the new score type is applied, so
        // it starts from no picks.
        confirmListener.handler.fragment.clearSelections();
        confirmListener.handler.fragment.refreshLayout();
        // get selected score type
        confirmListener.handler.fragment.applyScoreType(selectedPosition);
    }
}
