/*
 * Handles the positive button of the delete-recording prompt raised by VoiceDeleteDialogListener.
 * It saves the parent's stored Voice back, deletes the recording file and posts a deletion event.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

class DeleteVoiceDialogConfirmListener implements DialogInterface.OnClickListener {
    final String voicePath;
    final VoiceDeleteDialogListener parent;

    DeleteVoiceDialogConfirmListener(VoiceDeleteDialogListener voiceDeleteDialogListener, String voicePath) {
        this.parent = voiceDeleteDialogListener;
        this.voicePath = voicePath;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Saves the Voice captured when the parent was built at the parent's position, then posts
        // the activity's event, all before the file is removed.
        this.parent.activity.saveVoice(this.parent.position, this.parent.voice);
        this.parent.activity.postBaseEvent();
        // There is no empty-path check here, unlike DeleteIconVoiceConfirmListener, and no dialog
        // is dismissed. The VOICE_DELETED event carries no payload.
        FileUtils.deleteFile(this.voicePath);
        EventBus.getDefault().post(new BaseEvent(EventCodes.VOICE_DELETED, null));
    }
}
