/*
 * After the timer dialog opened by LightBulbPickerSelectListener is dismissed, refreshes that
 * listener's bulb dialog with the fragment's current drag scene and shows it again.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;

class NestedLightBulbDismissListener implements DialogInterface.OnDismissListener {

    final LightBulbPickerSelectListener pickerListener;

    NestedLightBulbDismissListener(LightBulbPickerSelectListener pl) {
        pickerListener = pl;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        pickerListener.bulbDialog.updateScene(pickerListener.openListener.handler.fragment.dragScene);
        pickerListener.bulbDialog.show();
    }
}
