/*
 * Runs when a delete-recording dialog is confirmed. It removes the recording at the dialog
 * listener's index from the activity, posts the activity's event, deletes the audio file and
 * broadcasts VOICE_DELETED on the default EventBus.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

class BalanceDeleteRecordConfirmListener implements DialogInterface.OnClickListener {
    final RecordDialogListener listener;
    final String path;

    BalanceDeleteRecordConfirmListener(RecordDialogListener listener, String path) {
        this.listener = listener;
        this.path = path;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RecordDialogListener dialogListener = listener;
        dialogListener.activity.deleteVoice(dialogListener.index);
        listener.activity.postBaseEvent();
        // A null or empty path skips only the file deletion; the VOICE_DELETED event is still
        // posted.
        if (!TextUtils.isEmpty(path)) {
            FileUtils.deleteFile(path);
        }
        EventBus.getDefault().post(new BaseEvent(EventCodes.VOICE_DELETED, null));
    }
}
