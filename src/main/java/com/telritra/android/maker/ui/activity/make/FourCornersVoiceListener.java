/*
 * Receives callbacks from the voice dialog and forwards them to ClickChildSceneActivity for the
 * voice at index. Saves go to saveVoice together with the chosen border type. Four-corner edits
 * reach the activity only when allowFourCorners was true at construction. Delete requests open a
 * confirmation dialog whose positive button runs FourCornersVoiceDeleteConfirmListener with this
 * listener and the file path.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

class FourCornersVoiceListener implements CreateElementVoiceDialogWithImport.VoiceDialogListener {
    final boolean allowFourCorners;
    final ClickChildSceneActivity activity;
    final int index;

    FourCornersVoiceListener(ClickChildSceneActivity clickChildSceneActivity, int voiceIndex, boolean allowFourCornerEdit) {
        this.activity = clickChildSceneActivity;
        this.index = voiceIndex;
        this.allowFourCorners = allowFourCornerEdit;
    }

    @Override
    public void onVoiceSaved(String path, FourCornersType exportBorder) {
        activity.saveVoice(index, path, exportBorder);
    }

    @Override
    public void onFourCornersChanged(FourCornersType exportBorder) {
        // When four-corner editing is off, border changes are dropped here, although saves still
        // pass their border to saveVoice.
        if (allowFourCorners) {
            activity.updateFourCorners(index, exportBorder);
        }
    }

    @Override
    public void onDeleteRequested(String voiceFilePath) {
        // Nothing is deleted until the user confirms; the negative button and cancelling just
        // close the dialog.
        new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT).setMessage("是否要删除录音？")
                .setPositiveButton("是", new FourCornersVoiceDeleteConfirmListener(this, voiceFilePath))
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create()
                .show();
    }
}
