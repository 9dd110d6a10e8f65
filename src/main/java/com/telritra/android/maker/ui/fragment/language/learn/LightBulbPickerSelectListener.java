/*
 * When a bulb is picked, closes the bulb dialog and opens a TimerSettingDialog for that bulb
 * index. Listeners built on this object store the chosen time and show the bulb dialog again once
 * the timer dialog closes.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.LightBulbClosingTimeDialog;
import com.telritra.android.maker.widget.TimerSettingDialog;

class LightBulbPickerSelectListener implements LightBulbClosingTimeDialog.OnBulbClickListener {

    final LightBulbTimeFlagNak openListener;
    final LightBulbClosingTimeDialog bulbDialog;

    LightBulbPickerSelectListener(LightBulbTimeFlagNak ol, LightBulbClosingTimeDialog dialog) {
        openListener = ol;
        bulbDialog = dialog;
    }

    @Override
    public void onBulbClick(int index) {
        // Dismissed here. NestedLightBulbDismissListener updates and shows this same bulbDialog
        // again after the timer dialog is dismissed.
        bulbDialog.dismiss();

        TimerSettingDialog timerDialog = new TimerSettingDialog(
                openListener.handler.fragment.getActivity(), index, openListener.handler.fragment.dragScene,
                openListener.handler.fragment.dragScene.getDragVerticalStatus());

        timerDialog.setListener(new NestedLightBulbTimeListener(this));
        timerDialog.setOnDismissListener(new NestedLightBulbDismissListener(this));
        timerDialog.show();
    }
}
