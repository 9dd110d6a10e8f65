/*
 * Yes-button handler of the delete-recording dialog opened by VoiceDialogCallback. It removes the
 * voice tip for the callback's index and voice, posts a refresh, deletes the file at path, and
 * then posts VOICE_DELETED with a null payload on the default EventBus.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

class ConfirmDeleteVoiceListener implements DialogInterface.OnClickListener {

    final VoiceDialogCallback callback;
    final String path;

    ConfirmDeleteVoiceListener(VoiceDialogCallback callback, String path) {
        this.callback = callback;
        this.path = path;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.activity.deleteVoiceTips(callback.index, callback.voice);
        callback.activity.postRefreshEvent();
        FileUtils.deleteFile(path);
        EventBus.getDefault().post(new BaseEvent(EventCodes.VOICE_DELETED, null));
    }
}
