/*
 * Relays the result of one voice dialog back to the grouping popup for a fixed group number: a
 * save goes straight to the popup's listener, while a delete request first asks for confirmation
 * in an AlertDialog whose yes button hands off to DeleteVoiceConfirmListener.
 */
package com.telritra.android.maker.widget;

import android.app.AlertDialog;

import com.telritra.android.enums.FourCornersType;

class VoiceRecordCallback implements CreateElementVoiceDialogWithImport.VoiceDialogListener {

    final DragThingEditDialog dialog;
    final int index;

    VoiceRecordCallback(DragThingEditDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }


    /**
     * Corner changes are ignored; only save and delete reach the popup's listener.
     */
    @Override
    public void onFourCornersChanged(FourCornersType corners) {

    }

    @Override
    public void onVoiceSaved(String voice, FourCornersType corners) {
        dialog.listener.onVoiceSelected(index, voice, dialog.iconGroup);
    }

    @Override
    public void onDeleteRequested(String voicePath) {
        AlertDialog alertDialog1 = new AlertDialog.Builder(dialog.context, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("是否要删除录音？")
                .setPositiveButton("是", new DeleteVoiceConfirmListener(this, voicePath))
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create();
        alertDialog1.show();

    }
}
