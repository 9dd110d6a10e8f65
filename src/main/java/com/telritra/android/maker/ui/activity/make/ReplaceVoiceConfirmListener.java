/*
 * Runs when the user confirms a voice deletion. It removes the parent's voice at the parent's
 * index from the activity, then refreshes the voice views and deletes the audio file at voiceName.
 * Last, it posts a VOICE_DELETED event with a null payload on the default EventBus.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

class ReplaceVoiceConfirmListener implements DialogInterface.OnClickListener {
    final VoiceEditListener parent;
    final String voiceName;

    ReplaceVoiceConfirmListener(VoiceEditListener parent, String voiceName) {
        this.parent = parent;
        this.voiceName = voiceName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The activity's data is updated before the views are refreshed, so the views never show
        // the removed voice.
        parent.activity.deleteVoiceAt(parent.index, parent.voice);
        parent.activity.refreshVoiceViews();
        FileUtils.deleteFile(voiceName);
        EventBus.getDefault().post(new BaseEvent(EventCodes.VOICE_DELETED, null));
    }
}
