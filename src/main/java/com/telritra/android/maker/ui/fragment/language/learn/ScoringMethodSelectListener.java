package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.AsrScoreTypeDialog;

/**
 * 评分方式选中/重设评分方式
 */
class ScoringMethodSelectListener implements AsrScoreTypeDialog.ScoreTypeListener {
    private final ScoringMethodDialogListener parent;


    ScoringMethodSelectListener(ScoringMethodDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onScoreTypeSelected(int i) {
        FlyGopherUtils.setBackgroundForAsr(parent.handler.fragment.dragConfig.getDragVerticalStatus(), i, parent.handler.fragment.asrScoringMethodView);
        parent.handler.fragment.asrScoringMethod = i;
    }
}
