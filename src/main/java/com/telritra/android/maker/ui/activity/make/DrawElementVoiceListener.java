/*
 * Receives results from the element voice dialog for the element at index. A saved recording is
 * added to that element as voice text. A delete request opens a yes/no dialog whose positive
 * button runs DrawDeleteRecordConfirmListener with the same path and this listener's index. Corner
 * type changes are ignored.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

class DrawElementVoiceListener implements CreateElementVoiceDialogWithImport.VoiceDialogListener {
    final DrawChildActivity activity;
    final int index;

    DrawElementVoiceListener(DrawChildActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onVoiceSaved(String path, FourCornersType type) {
        activity.addVoiceText(index, path);
    }

    @Override
    public void onDeleteRequested(String path) {
        new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT)
            .setMessage("是否要删除录音？")
            .setPositiveButton("是", new DrawDeleteRecordConfirmListener(this, path))
            .setNegativeButton("否", null)
            .setCancelable(true)
            .create()
            .show();
    }

    @Override
    public void onFourCornersChanged(FourCornersType type) {
    }
}
