package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.TimerSettingDialog;

/**
 * 灯泡时间选择回调
 * 处理灯泡倒计时的选择
 */
class LightBulbFlagAck implements TimerSettingDialog.OnTimeSelectedListener {

    final StoryMessageHandler handler;

    LightBulbFlagAck(StoryMessageHandler handler) {
        this.handler = handler;
    }

    /**
     * Only the first value is stored. The second is ignored, and cancelling keeps the previous
     * closing time.
     */
    @Override
    public void onTimeSelected(int time, int unused) {
        handler.fragment.stageSettings.setLightBulbClosingTime7(time);
    }

    @Override
    public void onCancel() {
    }
}
