/*
 * Handles voice dialog callbacks for an existing voice at index. A saved path becomes a scene
 * element through the activity, and corner changes have no effect. A delete request asks Yes/No
 * before DeleteVoiceItemConfirmListener saves, posts and removes the file.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

class VoiceItemDialogListener implements CreateElementVoiceDialogWithImport.VoiceDialogListener
{
    final HamsterChildSceneActivity activity;
    final int index;
    /**
     * Voice handed back to the activity's saveVoice by DeleteVoiceItemConfirmListener when
     * deletion is confirmed.
     */
    final Voice voice;

    VoiceItemDialogListener(HamsterChildSceneActivity activity, int index, Voice voice) {
        this.activity = activity;
        this.index = index;
        this.voice = voice;
    }

    @Override
    public void onVoiceSaved(String voicePath, FourCornersType fourCornersType) {
        activity.addSceneElement(index, voicePath);
    }

    @Override
    public void onFourCornersChanged(FourCornersType fourCornersType) {
    }

    @Override
    public void onDeleteRequested(String filePath) {
        new android.app.AlertDialog.Builder(activity,android.app.AlertDialog.THEME_HOLO_LIGHT).setMessage("是否要删除录音？")
                .setPositiveButton("是", new DeleteVoiceItemConfirmListener(this, filePath))
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create()
                .show();
    }
}
