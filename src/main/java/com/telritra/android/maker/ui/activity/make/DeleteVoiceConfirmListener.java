/*
 * Runs when the user confirms deleting a tip recording. It passes the owning listener's position
 * and voice to the activity's updateVoice and calls postBaseEvent. It then deletes the file at the
 * given path and posts a VOICE_DELETED event with no payload on the default EventBus.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

class DeleteVoiceConfirmListener implements DialogInterface.OnClickListener {
    final TipVoiceDialogListener listener;
    final String path;

    DeleteVoiceConfirmListener(TipVoiceDialogListener listener, String path) {
        this.listener = listener;
        this.path = path;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TipVoiceDialogListener dialogListener = listener;
        dialogListener.activity.updateVoice(dialogListener.position, dialogListener.voice);
        listener.activity.postBaseEvent();
        // The file is removed only after the activity has been updated and the base event posted.
        FileUtils.deleteFile(path);
        EventBus.getDefault().post(new BaseEvent(EventCodes.VOICE_DELETED, null));
    }
}
