/*
 * Listener for the voice dialog with import support, bound to one element index. A saved recording
 * is added to that element together with the chosen corner. Corner changes are forwarded only when
 * addFourCorners was set. A delete request asks for confirmation before
 * DeleteRecordConfirmListener removes the voice and its file.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

/**
 * ImportVoiceCallback - 处理录音导入的回调类
 */
class ImportVoiceCallback implements CreateElementVoiceDialogWithImport.VoiceDialogListener {

    final AsrChildSceneActivity activity;
    final int index;
    /**
     * When false, onFourCornersChanged does nothing, although onVoiceSaved still passes the corner
     * to addElementVoice.
     */
    final boolean addFourCorners;

    ImportVoiceCallback(AsrChildSceneActivity activity, 
                       int index, 
                       boolean addFourCorners) {
        this.activity = activity;
        this.index = index;
        this.addFourCorners = addFourCorners;
    }

    @Override
    public void onVoiceSaved(String recordingPath, FourCornersType conner) {
        activity.addElementVoice(index, recordingPath, conner);
    }

    @Override
    public void onFourCornersChanged(FourCornersType conner) {
        if (addFourCorners) {
            activity.addFourCornersControl(index, conner);
        }
    }

    @Override
    public void onDeleteRequested(String recordingPath) {
        new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT).setMessage("是否要删除录音？")
                .setPositiveButton("是", new DeleteRecordConfirmListener(this, recordingPath))
                .setNegativeButton("否", null).setCancelable(true).create().show();
    }
}
