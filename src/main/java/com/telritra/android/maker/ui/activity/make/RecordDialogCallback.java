/*
 * Listens to the voice dialog for the item at index, storing saved recordings and corner types on
 * the activity. Deletion is guarded by a yes/no dialog that hands off to
 * RecordDeleteConfirmListener.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport.VoiceDialogListener;

class RecordDialogCallback implements VoiceDialogListener {
    final FlyGophersChildSceneActivity activity;
    final int index;
    /**
     * When false, corner-type changes from the dialog are ignored; saving and deleting still work.
     */
    final boolean enabled;

    RecordDialogCallback(FlyGophersChildSceneActivity activity, int index, boolean enabled) {
        this.activity = activity;
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public void onVoiceSaved(String voicePath, FourCornersType fourCornersType) {
        // The corner type that arrives with a save is stored whatever the value of enabled.
        activity.setItemVoice(index, voicePath, fourCornersType);
    }

    @Override
    public void onFourCornersChanged(FourCornersType fourCornersType) {
        if (enabled) {
            activity.setFourCornersType(index, fourCornersType);
        }
    }

    @Override
    public void onDeleteRequested(String s) {
        new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("\u662f\u5426\u8981\u5220\u9664\u5f55\u97f3\uff1f")
                .setPositiveButton("\u662f", new RecordDeleteConfirmListener(this, s))
                .setNegativeButton("\u5426", null)
                .setCancelable(true)
                .create()
                .show();
    }
}
