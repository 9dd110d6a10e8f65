/*
 * Listens to the voice dialog for a tip at index. A saved recording is stored as that item's tip
 * and corner-type changes are not acted on. A delete request opens a yes/no confirmation handed to
 * VoiceRecordDeleteConfirmListener.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport.VoiceDialogListener;

class VoiceRecordDialogCallback implements VoiceDialogListener {
    final FlyGophersChildSceneActivity activity;
    final int index;
    /**
     * The tip voice being edited; it is not read here, only passed through to the delete listener.
     */
    final Voice voice;

    VoiceRecordDialogCallback(FlyGophersChildSceneActivity activity, int index, Voice voice) {
        this.activity = activity;
        this.index = index;
        this.voice = voice;
    }

    @Override
    public void onVoiceSaved(String voicePath, FourCornersType fourCornersType) {
        // The corner type supplied with the save is dropped; only the path is stored.
        activity.setItemTip(index, voicePath);
    }

    @Override
    public void onFourCornersChanged(FourCornersType fourCornersType) {
    }

    @Override
    public void onDeleteRequested(String s) {
        new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("\u662f\u5426\u8981\u5220\u9664\u5f55\u97f3\uff1f")
                .setPositiveButton("\u662f", new VoiceRecordDeleteConfirmListener(this, s))
                .setNegativeButton("\u5426", null)
                .setCancelable(true)
                .create()
                .show();
    }
}
