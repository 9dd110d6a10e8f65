/*
 * Confirms deletion of a tips voice for VoiceDialogListener2. It passes the listener's position
 * and voice to addTipsVoice, posts the activity's event, deletes the file when a path is given and
 * broadcasts VOICE_DELETED.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

class VoiceDialog2DeleteConfirmListener implements DialogInterface.OnClickListener {
    final VoiceDialogListener2 listener;
    final String path;

    VoiceDialog2DeleteConfirmListener(VoiceDialogListener2 listener, String path) {
        this.listener = listener;
        this.path = path;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Position and voice are read from the owning listener when the click happens.
        listener.activity.addTipsVoice(listener.position, listener.voice);
        listener.activity.postEvent();
        // A null or empty path skips only the file deletion. The activity update and the broadcast
        // still happen.
        if (!TextUtils.isEmpty(path)) {
            FileUtils.deleteFile(path);
        }
        EventBus.getDefault().post(new BaseEvent(EventCodes.VOICE_DELETED, null));
    }
}
