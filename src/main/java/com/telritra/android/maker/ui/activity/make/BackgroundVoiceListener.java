/*
 * Receives voice dialog callbacks for one tip position of TypingChildSceneActivity: a saved
 * recording path goes to the activity's addTipsText for that position, and a delete request opens
 * a confirmation dialog whose positive button runs BackgroundVoiceDeleteListener with this
 * listener and the path.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

class BackgroundVoiceListener implements CreateElementVoiceDialogWithImport.VoiceDialogListener {
    final TypingChildSceneActivity activity;
    final int position;
    final Voice voice;

    BackgroundVoiceListener(TypingChildSceneActivity typingChildSceneActivity, int adapterPosition, Voice voiceId) {
        this.activity = typingChildSceneActivity;
        this.position = adapterPosition;
        this.voice = voiceId;
    }

    @Override
    public void onFourCornersChanged(FourCornersType fourCornersType) {

    }

    @Override
    public void onVoiceSaved(String voicePath, FourCornersType fourCornersType) {
        this.activity.addTipsText(position, voicePath);
    }

    @Override
    public void onDeleteRequested(String voicePath) {
        AlertDialog alertDialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, AlertDialog.THEME_HOLO_LIGHT);
        // The negative button has no listener, so it and cancelling only dismiss the dialog,
        // leaving the voice and its file in place.
        builder.setMessage("是否要删除录音？").setPositiveButton("是", new BackgroundVoiceDeleteListener(this, voicePath))

                .setNegativeButton("否", null).setCancelable(true);
        alertDialog = builder.create();
        alertDialog.show();
    }
}
