package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.OnSiteScoringDialog;
import com.telritra.android.maker.widget.ScoreTypeDialog2;

// 现场评分对话框的回调
class ChoiceQuestionFlagNak implements OnSiteScoringDialog.OnSiteScoringListener {

    final OnSiteScoringDialog dialog;
    final StoryMessageHandler handler;

    ChoiceQuestionFlagNak(StoryMessageHandler handler, OnSiteScoringDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void close() {
        dialog.dismiss();
    }

    /**
     * Opens the picker preset to the stored selectedScoreType, not dragScoreType, plus the drag
     * view's vertical status, then closes this dialog.
     */
    @Override
    public void confirm() {
        ScoreTypeDialog2 scoreDialog = new ScoreTypeDialog2(handler.fragment.getActivity(),
                handler.fragment.selectedScoreType, handler.fragment.layoutScene.getDragVerticalStatus());
        scoreDialog.setOnSelectListener(new SceneScoreSelectListener(this));
        scoreDialog.show();
        dialog.dismiss();
    }
}
