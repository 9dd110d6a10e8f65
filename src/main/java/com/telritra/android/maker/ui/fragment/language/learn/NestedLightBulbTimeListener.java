/*
 * Stores a duration picked in the TimerSettingDialog opened by LightBulbPickerSelectListener into
 * the matching bulb closing time on the fragment's flyGophersChildScene. The fragment is reached
 * through the picker's openListener and handler chain.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.TimerSettingDialog;

/**
 * Same slot mapping as LightBulbTimeSetListener, but reached through LightBulbTimeFlagNak.
 * Keep the two in step.
 */
class NestedLightBulbTimeListener implements TimerSettingDialog.OnTimeSelectedListener {

    /**
     * Used only to reach the fragment through openListener.handler.fragment. The bulb dialog it
     * also holds is not touched here.
     */
    final LightBulbPickerSelectListener pickerListener;

    NestedLightBulbTimeListener(LightBulbPickerSelectListener pl) {
        pickerListener = pl;
    }

    @Override
    public void onTimeSelected(int duration, int bulbIndex) {
        // bulbIndex counts from 1: index 7 with duration d reaches setLightBulbClosingTime7(d). An
        // index of 0, 8 or below zero falls through every branch and changes nothing.
        if (bulbIndex == 1) {
            pickerListener.openListener.handler.fragment.flyGophersChildScene.setLightBulbClosingTime1(duration);
        } else if (bulbIndex == 2) {
            pickerListener.openListener.handler.fragment.flyGophersChildScene.setLightBulbClosingTime2(duration);
        } else if (bulbIndex == 3) {
            pickerListener.openListener.handler.fragment.flyGophersChildScene.setLightBulbClosingTime3(duration);
        } else if (bulbIndex == 4) {
            pickerListener.openListener.handler.fragment.flyGophersChildScene.setLightBulbClosingTime4(duration);
        } else if (bulbIndex == 5) {
            pickerListener.openListener.handler.fragment.flyGophersChildScene.setLightBulbClosingTime5(duration);
        } else if (bulbIndex == 6) {
            pickerListener.openListener.handler.fragment.flyGophersChildScene.setLightBulbClosingTime6(duration);
        } else if (bulbIndex == 7) {
            pickerListener.openListener.handler.fragment.flyGophersChildScene.setLightBulbClosingTime7(duration);
        }
    }

    /**
     * Cancel leaves every stored closing time unchanged.
     */
    @Override
    public void onCancel() {}
}
