package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.TimerSettingDialog;

/**
 * Writes a duration from the timer dialog into bulb slot clickIndex of gopherSettings.
 */
class LightBulbTimeSetListener implements TimerSettingDialog.OnTimeSelectedListener {

    final LightBulbTimeDialogListener listener;

    LightBulbTimeSetListener(LightBulbTimeDialogListener l) {
        listener = l;
    }

    @Override
    public void onTimeSelected(int duration, int clickIndex) {
        // Slots run 1 to 7, and any other index is ignored. onCancel leaves the settings as they
        // were.
        if (clickIndex == 1) {
            listener.handler.fragment.gopherSettings.setLightBulbClosingTime1(duration);
        } else if (clickIndex == 2) {
            listener.handler.fragment.gopherSettings.setLightBulbClosingTime2(duration);
        } else if (clickIndex == 3) {
            listener.handler.fragment.gopherSettings.setLightBulbClosingTime3(duration);
        } else if (clickIndex == 4) {
            listener.handler.fragment.gopherSettings.setLightBulbClosingTime4(duration);
        } else if (clickIndex == 5) {
            listener.handler.fragment.gopherSettings.setLightBulbClosingTime5(duration);
        } else if (clickIndex == 6) {
            listener.handler.fragment.gopherSettings.setLightBulbClosingTime6(duration);
        } else if (clickIndex == 7) {
            listener.handler.fragment.gopherSettings.setLightBulbClosingTime7(duration);
        }
    }

    @Override
    public void onCancel() {}
}
