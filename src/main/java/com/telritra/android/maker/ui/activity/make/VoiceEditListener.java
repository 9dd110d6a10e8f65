/*
 * Forwards voice dialog callbacks to ClickChildSceneActivity for the voice at index. A saved
 * recording is added with addTip, with no border type passed on. A delete request asks for
 * confirmation first; ReplaceVoiceConfirmListener then reads index and voice back from this
 * listener.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

class VoiceEditListener implements CreateElementVoiceDialogWithImport.VoiceDialogListener {
    final ClickChildSceneActivity activity;
    final int index;
    final Voice voice;

    VoiceEditListener(ClickChildSceneActivity clickChildSceneActivity, int voiceIndex, Voice voiceItem) {
        this.activity = clickChildSceneActivity;
        this.index = voiceIndex;
        this.voice = voiceItem;
    }

    @Override
    public void onVoiceSaved(String path, FourCornersType exportBorder) {
        activity.addTip(index, path);
    }

    @Override
    public void onDeleteRequested(String voiceFilePath) {
        // Only the "是" button deletes, by passing this listener so the confirm handler can reach
        // activity, index and voice.
        new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT).setMessage("是否要删除录音？")
                .setPositiveButton("是", new ReplaceVoiceConfirmListener(this, voiceFilePath))
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Four-corner changes have no effect for this listener, and the body is left empty.
     */
    @Override
    public void onFourCornersChanged(FourCornersType exportBorder) {
    }
}
