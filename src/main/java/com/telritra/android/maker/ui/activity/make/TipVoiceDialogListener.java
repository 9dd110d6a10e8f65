/*
 * Connects the voice dialog to BalanceChildSceneActivity for the tip at position. A saved
 * recording's path is passed to addTips3, and four-corner changes are ignored. A delete request
 * opens a yes/no confirmation whose yes button goes to DeleteVoiceConfirmListener, which reads
 * this listener's activity, position and voice.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

class TipVoiceDialogListener implements CreateElementVoiceDialogWithImport.VoiceDialogListener {
    final BalanceChildSceneActivity activity;
    final int position;
    /**
     * No callback in this class reads voice; it is kept for DeleteVoiceConfirmListener, which
     * passes it to updateVoice.
     */
    final Voice voice;

    TipVoiceDialogListener(BalanceChildSceneActivity activity, int position, Voice voice) {
        this.activity = activity;
        this.position = position;
        this.voice = voice;
    }

    @Override
    public void onVoiceSaved(String path, FourCornersType typeEnum) {
        activity.addTips3(position, path);
    }

    /**
     * Corner type changes have no effect on tips, and onVoiceSaved ignores its typeEnum as well.
     */
    @Override
    public void onFourCornersChanged(FourCornersType typeEnum) {
    }

    @Override
    public void onDeleteRequested(String path) {
        new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("是否要删除录音？")
                .setPositiveButton("是", new DeleteVoiceConfirmListener(this, path))
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create().show();
    }
}
