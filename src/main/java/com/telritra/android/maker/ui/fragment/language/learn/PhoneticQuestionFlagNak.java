package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.AsrScoreTypeDialog;
import com.telritra.android.maker.widget.OnSiteScoringDialog;

/**
 * 评分方式确认对话框监听
 */
class PhoneticQuestionFlagNak implements OnSiteScoringDialog.OnSiteScoringListener {
    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;

    PhoneticQuestionFlagNak(StoryMessageHandler handler, OnSiteScoringDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;

    }

    @Override
    public void close() {
        // Only dismisses and changes no fragment state.
        dialog.dismiss();
    }

    @Override
    public void confirm() {
        AsrScoreTypeDialog dialog1 = new AsrScoreTypeDialog(handler.fragment.getActivity(), handler.fragment.asrScoringMethod, handler.fragment.dragConfig.getDragVerticalStatus());
        dialog1.setListener(new ScoringMethodSelectListener( this));
        dialog1.show();
        dialog.dismiss();
    }


}
