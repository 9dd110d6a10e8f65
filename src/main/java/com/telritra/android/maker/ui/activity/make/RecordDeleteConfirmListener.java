/*
 * On confirmation, removes the voice at the callback's index from the activity and posts the
 * activity's base event. It deletes the recording file when the path is non-empty, then broadcasts
 * EVENT_RECORD_DELETED on the default EventBus.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.maker.Constants;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

class RecordDeleteConfirmListener implements DialogInterface.OnClickListener {
    final RecordDialogCallback callback;
    final String path;

    RecordDeleteConfirmListener(RecordDialogCallback callback, String path) {
        this.callback = callback;
        this.path = path;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.activity.deleteVoice(callback.index);
        callback.activity.postBaseEvent();
        // An empty or null path skips file deletion, but the event is still posted.
        if (!TextUtils.isEmpty(path)) {
            FileUtils.deleteFile(path);
        }
        EventBus.getDefault().post(new BaseEvent(Constants.EVENT_RECORD_DELETED, null));
    }
}
