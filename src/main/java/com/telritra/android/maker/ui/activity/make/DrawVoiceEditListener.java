/*
 * Receives results from a voice dialog for the entry at index. A saved recording path is passed to
 * the activity's addTips, a delete request opens a yes/no confirmation dialog, and corner type
 * changes are ignored.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

class DrawVoiceEditListener implements CreateElementVoiceDialogWithImport.VoiceDialogListener {
    final DrawChildActivity activity;
    final int index;
    final Voice voice;

    DrawVoiceEditListener(DrawChildActivity activity, int index, Voice voice) {
        this.activity = activity;
        this.index = index;
        this.voice = voice;
    }

    @Override
    public void onVoiceSaved(String path, FourCornersType type) {
        // The corner type argument is not used; only index and the path reach the activity.
        activity.addTips(index, path);
    }

    @Override
    public void onDeleteRequested(String path) {
        // Same confirmation flow as for element voices, but confirmation leads to
        // VoiceEditDeleteConfirmListener.
        new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT)
            .setMessage("是否要删除录音？")
            .setPositiveButton("是", new VoiceEditDeleteConfirmListener(this, path))
            .setNegativeButton("否", null)
            .setCancelable(true)
            .create()
            .show();
    }

    @Override
    public void onFourCornersChanged(FourCornersType type) {
    }
}
