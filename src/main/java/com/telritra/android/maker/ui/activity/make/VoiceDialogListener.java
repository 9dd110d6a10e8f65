/*
 * Connects the voice dialog to one position on the activity. It adds saved recordings with their
 * corner type, and applies corner changes to the background only when allowed at construction. A
 * delete request opens the same yes/no prompt as the sibling listeners, handled by
 * VoiceDialogDeleteConfirmListener.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

class VoiceDialogListener implements CreateElementVoiceDialogWithImport.VoiceDialogListener {
    final DragChildSceneActivity activity;
    /**
     * This flag is fixed for the life of the listener. When it is false, onFourCornersChanged
     * ignores every change.
     */
    final boolean canSetFourCorners;
    final int position;

    VoiceDialogListener(DragChildSceneActivity activity, int position, boolean canSetFourCorners) {
        this.activity = activity;
        this.position = position;
        this.canSetFourCorners = canSetFourCorners;
    }

    @Override
    public void onVoiceSaved(String voicePath, FourCornersType fourCornersType) {
        // The corner type is passed here even when canSetFourCorners is false, since only
        // onFourCornersChanged checks the flag.
        this.activity.addVoice(this.position, voicePath, fourCornersType);
    }

    @Override
    public void onFourCornersChanged(FourCornersType fourCornersType) {
        if (this.canSetFourCorners) {
            this.activity.addBackgroundFourCorners(this.position, fourCornersType);
        }
    }

    @Override
    public void onDeleteRequested(String voicePath) {
        new AlertDialog.Builder(this.activity, AlertDialog.THEME_HOLO_LIGHT).setMessage("是否要删除录音？").setPositiveButton("是", new VoiceDialogDeleteConfirmListener(this, voicePath)).setNegativeButton("否", null).setCancelable(true).create().show();
    }
}
