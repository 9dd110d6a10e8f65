/*
 * Receives results from the voice recording dialog for one element position. A saved recording's
 * path is added to the activity at that position, and a delete request opens a yes/no
 * confirmation.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

class VoiceDialogListener2 implements CreateElementVoiceDialogWithImport.VoiceDialogListener {
    final EditStoryActivity activity;
    final int position;
    final Voice voice;

    VoiceDialogListener2(EditStoryActivity activity, int position, Voice voice) {
        this.activity = activity;
        this.position = position;
        this.voice = voice;
    }

    @Override
    public void onVoiceSaved(String path, FourCornersType fourCornersType) {
        activity.addElement(this.position, path);
    }

    /**
     * Corner changes are ignored here, and the corner type passed on save is not used either.
     */
    @Override
    public void onFourCornersChanged(FourCornersType fourCornersType) {
    }

    @Override
    public void onDeleteRequested(String path) {
        // Only the yes button acts, through a listener given this path; no or cancel just closes
        // the dialog.
        new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT).setMessage("是否要删除录音？")
                .setPositiveButton("是", new VoiceDialog2DeleteConfirmListener(this, path)).setNegativeButton("否", null)
                .setCancelable(true).create().show();
    }
}
