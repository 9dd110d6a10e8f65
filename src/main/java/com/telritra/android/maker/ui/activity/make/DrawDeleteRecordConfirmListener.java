/*
 * Runs when the user confirms deleting an element recording. The voice at listener.index is
 * removed and a refresh event is posted. The file at path is deleted when path is non-empty, and
 * VOICE_CHANGED rather than VOICE_DELETED is posted on the default EventBus.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

class DrawDeleteRecordConfirmListener implements DialogInterface.OnClickListener {
    final DrawElementVoiceListener listener;
    final String path;

    DrawDeleteRecordConfirmListener(DrawElementVoiceListener listener, String path) {
        this.listener = listener;
        this.path = path;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.activity.deleteVoice(listener.index);
        listener.activity.postRefreshEvent();
        if (!TextUtils.isEmpty(path)) {
            FileUtils.deleteFile(path);
        }
        EventBus.getDefault().post(new BaseEvent(EventCodes.VOICE_CHANGED, null));
    }
}
