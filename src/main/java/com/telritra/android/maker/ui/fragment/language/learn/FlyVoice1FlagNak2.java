/*
 * Listens to the scoring dialog on the playbackSpeed path. Closing resumes play through message
 * 547 or 553. Confirming opens a speed dialog preselected from playbackSpeed, with
 * SpeedPickListener and SpeedDismissListener attached.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.OnSiteScoringDialog;
import com.telritra.android.maker.widget.SpeedDialog;

class FlyVoice1FlagNak2 implements OnSiteScoringDialog.OnSiteScoringListener {

    final   StoryMessageHandler handler;
    final  OnSiteScoringDialog dialog;

     FlyVoice1FlagNak2(StoryMessageHandler handler, OnSiteScoringDialog d) {
        this.handler = handler;
        this.dialog = d;
    }

    @Override
    public void close() {
        dialog.dismiss();
        // Clears settingDialogShowing, not dialogShowing, then sends 553 at once in interaction
        // mode and 547 otherwise.
        handler.fragment.settingDialogShowing = false;
        if (! handler.fragment.interactionMode) {
            handler.fragment.handler.sendEmptyMessage(547);
        } else {
            handler.fragment.handler.sendEmptyMessage(553);
        }
    }

    @Override
    public void confirm() {
        dialog.dismiss();  //                          关闭弹窗
        int options = 3;
        // Only exact matches from 0.5 to 2.0 in 0.25 steps pick options 0 to 6. For example, 1.5
        // gives 4, and an unlisted value such as 0.9 keeps the default 3.
        if (handler.fragment.playbackSpeed == 0.5f) {
            options = 0;        //                               选中第几个选项
        } else if (handler.fragment.playbackSpeed == 0.75f) {
            options = 1;
        } else if (handler.fragment.playbackSpeed == 1.0f) {
            options = 2;
        } else if (handler.fragment.playbackSpeed == 1.25f) {
            options = 3;
        } else if (handler.fragment.playbackSpeed == 1.5f) {
            options = 4;
        } else if (handler.fragment.playbackSpeed == 1.75f) {
            options = 5;
        } else if (handler.fragment.playbackSpeed == 2.0f) {
            options = 6;
        }

        SpeedDialog ss = new SpeedDialog(handler.fragment.getActivity(), options);
        ss.setOnSpeedSelectListener(new SpeedPickListener(this,ss));
        ss.setOnDismissListener(new SpeedDismissListener(this));//            销毁监听
        ss.show();    //                                                                         弹出对话框
    }
}
