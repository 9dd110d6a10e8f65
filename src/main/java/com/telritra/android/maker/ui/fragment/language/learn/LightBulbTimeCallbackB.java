/*
 * Passes a time picked in a timer setting dialog on to the drag scene as the light bulb closing
 * time.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.TimerSettingDialog;

/**
 * 灯泡时间选择回调B
 * 处理灯泡倒计时的选择
 */
class LightBulbTimeCallbackB implements TimerSettingDialog.OnTimeSelectedListener {

    final LightBulbFlagNak listener;

    LightBulbTimeCallbackB(LightBulbFlagNak listener) {
        this.listener = listener;
    }

    @Override
    public void onTimeSelected(int time, int unused) {
        // Only the first argument is used; the second value is dropped.
        listener.handler.fragment.dragScene.setLightBulbClosingTime7(time);
    }

    /**
     * Cancelling leaves the scene unchanged.
     */
    @Override
    public void onCancel() {
    }
}
