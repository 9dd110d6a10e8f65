/*
 * Listener for the voice dialog when editing a voice tip on one element. A saved recording is
 * added through addTips2 at the stored index, and corner changes are ignored. A delete request
 * shows a confirmation whose yes button runs ConfirmDeleteVoiceListener, which receives the stored
 * voice so it can remove the matching tip.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

class VoiceDialogCallback implements CreateElementVoiceDialogWithImport.VoiceDialogListener {

    final AsrChildSceneActivity activity;
    final int index;
    final Voice voice;

    VoiceDialogCallback(AsrChildSceneActivity activity, int index, Voice voice) {
        this.activity = activity;
        this.index = index;
        this.voice = voice;
    }

    @Override
    public void onVoiceSaved(String recordingPath, FourCornersType conner) {
        // The corner argument is dropped here, unlike in ImportVoiceCallback.
        activity.addTips2(index, recordingPath);
    }

    @Override
    public void onDeleteRequested(String recordingPath) {
        new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT).setMessage("是否要删除录音？")
                .setPositiveButton("是", new ConfirmDeleteVoiceListener(this, recordingPath))
                .setNegativeButton("否", null).setCancelable(true).create().show();
    }

    @Override
    public void onFourCornersChanged(FourCornersType conner) {
    }
}
