/*
 * Confirms the delete action of DrawVoiceEditListener. It passes the listener's index and voice to
 * updateTipsVoice, posts a refresh, deletes the recording file and broadcasts VOICE_CHANGED.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

class VoiceEditDeleteConfirmListener implements DialogInterface.OnClickListener {
    final DrawVoiceEditListener listener;
    final String path;

    VoiceEditDeleteConfirmListener(DrawVoiceEditListener listener, String path) {
        this.listener = listener;
        this.path = path;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index and voice are read from the owning listener when the button is pressed.
        listener.activity.updateTipsVoice(listener.index, listener.voice);
        listener.activity.postRefreshEvent();
        // There is no empty check here, so the path is always passed to deleteFile.
        FileUtils.deleteFile(path);
        EventBus.getDefault().post(new BaseEvent(EventCodes.VOICE_CHANGED, null));
    }
}
