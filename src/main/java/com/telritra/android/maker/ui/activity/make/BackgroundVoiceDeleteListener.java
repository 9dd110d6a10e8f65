/*
 * Confirms deletion of a background tip voice: on click it removes the voice from the activity,
 * has the activity post its event, deletes the recording file and posts VOICE_CHANGED on the
 * default EventBus.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

class BackgroundVoiceDeleteListener implements DialogInterface.OnClickListener {
    private final BackgroundVoiceListener parent;
    private final String path;

    BackgroundVoiceDeleteListener(BackgroundVoiceListener backgroundVoiceListener, String recordVoicePath) {
        this.parent = backgroundVoiceListener;
        this.path = recordVoicePath;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Position and voice are read from the parent listener, so they are the ones fixed when
        // that listener was built.
        this.parent.activity.deleteTipsVoice(parent.position, parent.voice);
        this.parent.activity.postBaseEvent();
        FileUtils.deleteFile(path);
        EventBus.getDefault().post(new BaseEvent(EventCodes.VOICE_CHANGED, null));
    }
}
