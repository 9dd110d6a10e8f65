/*
 * Ties the voice dialog to the edit activity's element at a fixed position. A saved recording is
 * attached to that element. A delete request opens a yes/no dialog whose yes button removes the
 * voice, posts the activity's event, deletes the file contents and broadcasts VOICE_DELETED.
 * Four-corner changes are ignored.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

class PositionVoiceListener implements CreateElementVoiceDialogWithImport.VoiceDialogListener {
    final EditStoryActivity activity;
    final int position;

    PositionVoiceListener(EditStoryActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onVoiceSaved(String voiceFilePath, FourCornersType fourCornersType) {
        activity.addVoiceToElement(position, voiceFilePath);
    }

    @Override
    public void onDeleteRequested(String voicePath) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
        // The no button has no listener, so it only closes the dialog, and setting the dialog
        // cancelable lets the user back out as well.
        dialog.setMessage("是否要删除录音？")
                .setPositiveButton("是", new DeleteVoiceConfirmListener(this, voicePath))
                .setNegativeButton("否", null).setCancelable(true).create().show();
    }

    @Override
    public void onFourCornersChanged(FourCornersType fourCornersType) {

    }

    class DeleteVoiceConfirmListener implements DialogInterface.OnClickListener {
        final PositionVoiceListener listener;
        final String path;

        DeleteVoiceConfirmListener(PositionVoiceListener listener, String path) {
            this.listener = listener;
            this.path = path;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // An exception in any step is swallowed and skips the later steps, so if deleteVoiceAt
            // fails the file is kept.
            try {
                listener.activity.deleteVoiceAt(listener.position);
                listener.activity.postEvent();
                FileUtils.deleteContents(path);
            } catch (Exception ignored) {
            }
            // This is posted outside the try, so VOICE_DELETED goes out even if a step failed.
            EventBus.getDefault().post(new BaseEvent(EventCodes.VOICE_DELETED, null));
        }
    }
}
