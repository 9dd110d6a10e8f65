/*
 * Forwards voice dialog callbacks for the element at index to HamsterChildSceneActivity. A saved
 * recording is added with its corner type, and a delete request opens a Yes/No confirmation whose
 * positive button runs CreateVoiceDeleteConfirmListener for that file.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

class CreateVoiceDialogListener implements CreateElementVoiceDialogWithImport.VoiceDialogListener {
    final HamsterChildSceneActivity activity;
    final int index;
    final boolean withFourCorners;

     CreateVoiceDialogListener(HamsterChildSceneActivity activity, int index, boolean withFourCorners) {
        super();
        this.activity = activity;
        this.index = index;
        this.withFourCorners = withFourCorners;
    }

    @Override
    public void onVoiceSaved(String voicePath, FourCornersType fourCornersType) {
        this.activity.addVoice(this.index, voicePath, fourCornersType);
    }

    @Override
    public void onFourCornersChanged(FourCornersType fourCornersType) {
        // Corner changes reach the activity only when this listener was built with withFourCorners
        // true; otherwise they are dropped.
        if (this.withFourCorners) {
            this.activity.addBackgroundFourCorners(this.index, fourCornersType);
        }
    }

    @Override
    public void onDeleteRequested(String filePath) {
        new AlertDialog.Builder(this.activity,AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("是否要删除录音？")
                .setPositiveButton("是",
                        new CreateVoiceDeleteConfirmListener(this, filePath))
                .setNegativeButton("否", null).setCancelable(true)
                .create().show();

    }
}
