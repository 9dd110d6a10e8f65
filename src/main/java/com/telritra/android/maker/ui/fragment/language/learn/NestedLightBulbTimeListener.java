package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.TimerSettingDialog;

/**
 * Same slot mapping as LightBulbTimeSetListener, but reached through LightBulbDialogOpenListener.
 * Keep the two in step.
 */
class NestedLightBulbTimeListener implements TimerSettingDialog.OnTimeSelectedListener {

    final LightBulbPickerSelectListener pickerListener;

    NestedLightBulbTimeListener(LightBulbPickerSelectListener pl) {
        pickerListener = pl;
    }

    @Override
    public void onTimeSelected(int duration, int bulbIndex) {
        // Bulb indexes 1 to 7 map to the matching setter, and any other index changes nothing.
        // onCancel keeps the current times.
        if (bulbIndex == 1) {
            pickerListener.openListener.handler.fragment.gopherSettings.setLightBulbClosingTime1(duration);
        } else if (bulbIndex == 2) {
            pickerListener.openListener.handler.fragment.gopherSettings.setLightBulbClosingTime2(duration);
        } else if (bulbIndex == 3) {
            pickerListener.openListener.handler.fragment.gopherSettings.setLightBulbClosingTime3(duration);
        } else if (bulbIndex == 4) {
            pickerListener.openListener.handler.fragment.gopherSettings.setLightBulbClosingTime4(duration);
        } else if (bulbIndex == 5) {
            pickerListener.openListener.handler.fragment.gopherSettings.setLightBulbClosingTime5(duration);
        } else if (bulbIndex == 6) {
            pickerListener.openListener.handler.fragment.gopherSettings.setLightBulbClosingTime6(duration);
        } else if (bulbIndex == 7) {
            pickerListener.openListener.handler.fragment.gopherSettings.setLightBulbClosingTime7(duration);
        }
    }

    @Override
    public void onCancel() {}
}
