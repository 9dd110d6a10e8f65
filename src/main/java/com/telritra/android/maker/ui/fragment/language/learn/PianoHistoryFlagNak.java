package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.OnSiteScoringDialog;
import com.telritra.android.maker.widget.ResetSettingDialog;

/**
 * Scoring-dialog listener that opens the reset dialog for the default position. Close only
 * dismisses and sends no resume message.
 */
class PianoHistoryFlagNak implements OnSiteScoringDialog.OnSiteScoringListener {

    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;

     PianoHistoryFlagNak(StoryMessageHandler handler, OnSiteScoringDialog d) {
        this.handler = handler;
        this.dialog = d;
    }

    @Override
    public void close() {
        dialog.dismiss();
    }

    @Override
    public void confirm() {   //                                           确定按钮的监听事件

        // Preloaded with the current default values. Mode 0 marks the default position; the
        // reading and score variants pass 1 and 2.
        ResetSettingDialog reset = new ResetSettingDialog(handler.fragment.getActivity(),
                handler.fragment.defaultTransparency, handler.fragment.defaultX, handler.fragment.defaultY,
                handler.fragment.defaultScaleX, handler.fragment.defaultScaleY, handler.fragment.defaultRotation, 0,
                handler.fragment.dragSettings.getDragVerticalStatus());
        reset.setListener(new DefaultPositionSaveListener(this));
        reset.show();  //                                                弹出对话框
        // The scoring dialog is dismissed after the reset dialog is shown.
        dialog.dismiss();
    }
}
