/*
 * When the dialog this listener is attached to closes, shows again the bulb dialog held by its
 * LightBulbTimeFlagAck.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;

class LightBulbDialogDismissListener implements DialogInterface.OnDismissListener {

    final LightBulbTimeFlagAck listener;

    LightBulbDialogDismissListener(LightBulbTimeFlagAck l) {
        listener = l;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The bulb dialog is refreshed before it is shown, so it reflects the fragment's current
        // drag scene.
        listener.bulbDialog.updateScene(listener.handler.fragment.dragScene);
        listener.bulbDialog.show();
    }
}
