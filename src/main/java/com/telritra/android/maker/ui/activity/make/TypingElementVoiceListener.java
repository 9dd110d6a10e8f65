/*
 * Receives the record-voice dialog's callbacks for one element of TypingChildSceneActivity. A
 * saved recording is stored at the element's adapter position, corner changes are ignored, and a
 * delete request asks for confirmation first.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

class TypingElementVoiceListener implements CreateElementVoiceDialogWithImport.VoiceDialogListener {
    final TypingChildSceneActivity activity;
    /**
     * This is the adapter position captured when the dialog was opened. Later list changes do not
     * update it.
     */
    final int position;

    TypingElementVoiceListener(TypingChildSceneActivity typingChildSceneActivity, int adapterPosition) {
        this.activity = typingChildSceneActivity;
        this.position = adapterPosition;
    }

    @Override
    public void onFourCornersChanged(FourCornersType fourCornersType) {

    }

    @Override
    public void onVoiceSaved(String voicePath, FourCornersType fourCornersType) {
        this.activity.saveVoice(position, voicePath);
    }

    @Override
    public void onDeleteRequested(String voicePath) {
        AlertDialog alertDialog;
        // The confirmation question asks whether to delete the recording. Pressing "是" (yes) runs
        // ElementVoiceDeleteListener with this listener and the path.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, AlertDialog.THEME_HOLO_LIGHT);
        builder.setMessage("是否要删除录音？").setPositiveButton("是", new ElementVoiceDeleteListener(this, voicePath))

                .setNegativeButton("否", null).setCancelable(true);
        alertDialog = builder.create();
        alertDialog.show();
    }
}
