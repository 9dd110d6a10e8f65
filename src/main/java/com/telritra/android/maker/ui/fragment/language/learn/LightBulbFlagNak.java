package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.OnSiteScoringDialog;
import com.telritra.android.maker.widget.TimerSettingDialog;

/**
 * 评分对话框第三监听器
 * 处理第三套对话框的确认和关闭事件
 */
class LightBulbFlagNak implements OnSiteScoringDialog.OnSiteScoringListener {
    
    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;

    LightBulbFlagNak(StoryMessageHandler handler, OnSiteScoringDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void close() {
        dialog.dismiss();
    }

    /**
     * Confirm replaces this dialog with a TimerSettingDialog over stageSettings, and the chosen
     * time is written back through LightBulbTimeCallbackB. Close only dismisses.
     */
    @Override
    public void confirm() {
        TimerSettingDialog d = new TimerSettingDialog(
            handler.fragment.getActivity(), 
            7, 
            handler.fragment.stageSettings, 
            handler.fragment.stageSettings.getDragVerticalStatus()
        );
        d.setListener(new LightBulbTimeCallbackB(this));
        d.show();
        dialog.dismiss();
    }
}
