/*
 * Yes-button handler of the delete-recording dialog opened by ImportVoiceCallback. It removes the
 * voice at the callback's index, posts a refresh, deletes the recording file and posts
 * VOICE_DELETED on the default EventBus.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

class DeleteRecordConfirmListener implements DialogInterface.OnClickListener {

    final ImportVoiceCallback importCallback;
    final String path;

    DeleteRecordConfirmListener(ImportVoiceCallback importCallback, String path) {
        this.importCallback = importCallback;
        this.path = path;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        importCallback.activity.deleteVoiceAt(importCallback.index);
        importCallback.activity.postRefreshEvent();
        // A null or empty path skips only the file deletion. The voice is still removed and the
        // event still posted.
        if (!TextUtils.isEmpty(path)) {
            FileUtils.deleteFile(path);
        }
        EventBus.getDefault().post(new BaseEvent(EventCodes.VOICE_DELETED, null));
    }
}
