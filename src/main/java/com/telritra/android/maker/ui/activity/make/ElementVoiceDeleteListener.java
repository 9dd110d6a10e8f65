/*
 * Confirms deletion of an element voice: on click it removes the voice at the parent's position,
 * has the activity post its event, deletes the recording file and posts VOICE_CHANGED on the
 * default EventBus.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

class ElementVoiceDeleteListener implements DialogInterface.OnClickListener {
    private final TypingElementVoiceListener parent;
    private final String path;

    ElementVoiceDeleteListener(TypingElementVoiceListener elementVoiceListener, String recordVoicePath) {
        this.parent = elementVoiceListener;
        this.path = recordVoicePath;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Unlike the background variant, only the position is passed to the activity, not the
        // voice.
        this.parent.activity.deleteVoice(parent.position);
        this.parent.activity.postBaseEvent();
        FileUtils.deleteFile(path);
        EventBus.getDefault().post(new BaseEvent(EventCodes.VOICE_CHANGED, null));
    }
}
