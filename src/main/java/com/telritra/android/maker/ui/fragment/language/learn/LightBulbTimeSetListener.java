/*
 * Writes a duration chosen in a TimerSettingDialog to one of seven bulb closing-time setters on
 * the fragment's flyGophersChildScene, picked by the clicked index.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.TimerSettingDialog;

class LightBulbTimeSetListener implements TimerSettingDialog.OnTimeSelectedListener {

    final LightBulbTimeFlagAck listener;

    LightBulbTimeSetListener(LightBulbTimeFlagAck l) {
        listener = l;
    }

    @Override
    public void onTimeSelected(int duration, int clickIndex) {
        // The index counts from 1: clickIndex 3 with duration d calls setLightBulbClosingTime3(d).
        // Any index outside 1 to 7, including 0, matches no branch and stores nothing.
        if (clickIndex == 1) {
            listener.handler.fragment.flyGophersChildScene.setLightBulbClosingTime1(duration);
        } else if (clickIndex == 2) {
            listener.handler.fragment.flyGophersChildScene.setLightBulbClosingTime2(duration);
        } else if (clickIndex == 3) {
            listener.handler.fragment.flyGophersChildScene.setLightBulbClosingTime3(duration);
        } else if (clickIndex == 4) {
            listener.handler.fragment.flyGophersChildScene.setLightBulbClosingTime4(duration);
        } else if (clickIndex == 5) {
            listener.handler.fragment.flyGophersChildScene.setLightBulbClosingTime5(duration);
        } else if (clickIndex == 6) {
            listener.handler.fragment.flyGophersChildScene.setLightBulbClosingTime6(duration);
        } else if (clickIndex == 7) {
            listener.handler.fragment.flyGophersChildScene.setLightBulbClosingTime7(duration);
        }
    }

    /**
     * Cancelling stores nothing, so every existing closing time stays as it was.
     */
    @Override
    public void onCancel() {}
}
