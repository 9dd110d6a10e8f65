/*
 * On confirmation, removes the given tip voice at the callback's index and posts the activity's
 * base event. It deletes path as a directory rather than a single file, then broadcasts
 * EVENT_RECORD_DELETED on the default EventBus.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.maker.Constants;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

class VoiceRecordDeleteConfirmListener implements DialogInterface.OnClickListener {
    final VoiceRecordDialogCallback callback;
    final String path;

    VoiceRecordDeleteConfirmListener(VoiceRecordDialogCallback callback, String path) {
        this.callback = callback;
        this.path = path;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.activity.deleteTipVoice(callback.index, callback.voice);
        callback.activity.postBaseEvent();
        FileUtils.deleteDirectory(path);
        EventBus.getDefault().post(new BaseEvent(Constants.EVENT_RECORD_DELETED, null));
    }
}
