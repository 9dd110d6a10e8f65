package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.OnSiteScoringDialog;
import com.telritra.android.maker.widget.ScoreTypeDialog2;

// 现场评分对话框的回调
class RouletteQuestionFlagNak implements OnSiteScoringDialog.OnSiteScoringListener {

    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;

    RouletteQuestionFlagNak(StoryMessageHandler handler, OnSiteScoringDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void close() {
        dialog.dismiss();
    }

    /**
     * Opens the score type picker preset to dragScoreType and the drag view's vertical status,
     * then closes this dialog. The pick reaches the story through this listener's handler.
     */
    @Override
    public void confirm() {
        ScoreTypeDialog2 scoreDialog = new ScoreTypeDialog2(handler.fragment.getActivity(),
                handler.fragment.dragScoreType, handler.fragment.layoutScene.getDragVerticalStatus());
        scoreDialog.setOnSelectListener(new ScoringConfirmSelectListener(this));
        scoreDialog.show();
        dialog.dismiss();
    }


}
