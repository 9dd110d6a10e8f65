/*
 * Connects the voice dialog to BalanceChildSceneActivity for the element at index. Saved
 * recordings are attached through addVoiceToElement. Four-corner changes are forwarded only when
 * fourCornersEnabled was set at construction. A delete request opens a yes/no confirmation whose
 * yes button is handled by BalanceDeleteRecordConfirmListener with the same path.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

class RecordDialogListener implements CreateElementVoiceDialogWithImport.VoiceDialogListener {
    final BalanceChildSceneActivity activity;
    final int index;
    final boolean fourCornersEnabled;

    RecordDialogListener(BalanceChildSceneActivity activity, int index, boolean fourCornersEnabled) {
        this.activity = activity;
        this.index = index;
        this.fourCornersEnabled = fourCornersEnabled;
    }

    @Override
    public void onVoiceSaved(String path, FourCornersType typeEnum) {
        activity.addVoiceToElement(index, path, typeEnum);
    }

    @Override
    public void onFourCornersChanged(FourCornersType typeEnum) {
        // When corners are disabled, the change is dropped and nothing is recorded.
        if (fourCornersEnabled) {
            activity.addFourCorners(index, typeEnum);
        }
    }

    @Override
    public void onDeleteRequested(String path) {
        // The dialog is cancelable and its no button has no listener, so dismissing it keeps the
        // recording.
        new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("是否要删除录音？")
                .setPositiveButton("是", new BalanceDeleteRecordConfirmListener(this, path))
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create().show();
    }
}
