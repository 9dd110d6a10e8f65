package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.OnSiteScoringDialog;
import com.telritra.android.maker.widget.ScoreTypeDialog3;

/**
 * 评分对话框第二监听器
 * 处理第二套对话框的确认和关闭事件
 */
class PianoQuestionFlagNak implements OnSiteScoringDialog.OnSiteScoringListener {

    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;

    PianoQuestionFlagNak(StoryMessageHandler handler, OnSiteScoringDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    /**
     * Closing only dismisses; no picker dialog is opened.
     */
    @Override
    public void close() {
        dialog.dismiss();
    }

    /**
     * Confirm replaces this dialog with a ScoreTypeDialog3 seeded with pickerOption. Its choice
     * reaches applyPickerValue through PickerSelectCallbackB.
     */
    @Override
    public void confirm() {
        ScoreTypeDialog3 d = new ScoreTypeDialog3(
            handler.fragment.getActivity(), 
            handler.fragment.pickerOption, 
            handler.fragment.stageSettings.getDragVerticalStatus()
        );
        d.setListener(new PickerSelectCallbackB(this));
        d.show();
        dialog.dismiss();
    }
}
