/*
 * Confirms deleting the voice at the parent listener's position. It removes the voice from the
 * activity, posts a refresh, deletes the recording file if a path was given and broadcasts
 * VOICE_DELETED.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

class VoiceDialogDeleteConfirmListener implements DialogInterface.OnClickListener {
    final String voicePath;
    final VoiceDialogListener parent;

    VoiceDialogDeleteConfirmListener(VoiceDialogListener voiceDialogListener, String voicePath) {
        this.parent = voiceDialogListener;
        this.voicePath = voicePath;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The position comes from the parent VoiceDialogListener and is read at click time.
        this.parent.activity.deleteVoice(this.parent.position);
        this.parent.activity.postBaseEvent();
        // With a null or empty path the file step is skipped. The voice is still removed from the
        // activity and the event is still posted.
        if (!TextUtils.isEmpty(this.voicePath)) {
            FileUtils.deleteFile(this.voicePath);
        }
        EventBus.getDefault().post(new BaseEvent(EventCodes.VOICE_DELETED, null));
    }
}
