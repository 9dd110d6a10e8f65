package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.OnSiteScoringDialog;
import com.telritra.android.maker.widget.ScoreTypeDialog;

/**
 * 评分对话框监听器
 * 处理对话框的确认和关闭事件
 */
class TypingQuestionFlagNak implements OnSiteScoringDialog.OnSiteScoringListener {

    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;

    TypingQuestionFlagNak(StoryMessageHandler handler, OnSiteScoringDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    /**
     * Closing only dismisses; no score type dialog is opened.
     */
    @Override
    public void close() {
        dialog.dismiss();
    }

    /**
     * Confirm replaces this dialog with a ScoreTypeDialog. Its choice reaches applyScoreType
     * through ScoreSelectCallback.
     */
    @Override
    public void confirm() {
        ScoreTypeDialog d = new ScoreTypeDialog(
            handler.fragment.getActivity(), 
            handler.fragment.scoreTypeOption, 
            handler.fragment.stageSettings.getDragVerticalStatus()
        );
        d.setListener(new ScoreSelectCallback(this));
        d.show();
        dialog.dismiss();
    }
}
