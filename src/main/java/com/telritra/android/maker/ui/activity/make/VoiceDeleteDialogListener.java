/*
 * Connects the voice dialog to an item at one position that already has a Voice. The Voice is kept
 * so that DeleteVoiceDialogConfirmListener can save it back when the recording is deleted. A saved
 * recording becomes a tip for that item through the activity.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

class VoiceDeleteDialogListener implements CreateElementVoiceDialogWithImport.VoiceDialogListener {
    final DragChildSceneActivity activity;
    final int position;
    final Voice voice;

    VoiceDeleteDialogListener(DragChildSceneActivity activity, int position, Voice voice) {
        this.activity = activity;
        this.position = position;
        this.voice = voice;
    }

    @Override
    public void onVoiceSaved(String voicePath, FourCornersType fourCornersType) {
        // The corner type from the dialog is dropped, and only the path reaches the activity.
        this.activity.addTipsForIconItem(this.position, voicePath);
    }

    @Override
    public void onFourCornersChanged(FourCornersType fourCornersType) {
    }

    @Override
    public void onDeleteRequested(String voicePath) {
        new AlertDialog.Builder(this.activity, AlertDialog.THEME_HOLO_LIGHT).setMessage("是否要删除录音？").setPositiveButton("是", new DeleteVoiceDialogConfirmListener(this, voicePath)).setNegativeButton("否", null).setCancelable(true).create().show();
    }
}
