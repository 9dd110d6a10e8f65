/*
 * Handles the positive button of a delete-recording dialog. It removes the voice at outer.index
 * from the activity, posts a scene event, deletes the recording file and broadcasts VOICE_DELETED
 * on the default EventBus.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

class CreateVoiceDeleteConfirmListener implements android.content.DialogInterface.OnClickListener {

        final CreateVoiceDialogListener outer;
        final String path;

        CreateVoiceDeleteConfirmListener(CreateVoiceDialogListener createVoiceDialogListener, String path) {
            super();
            this.outer = createVoiceDialogListener;
            this.path = path;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            outer.activity.deleteVoice(outer.index);
            outer.activity.postSceneEvent();
            // A null or empty path skips only the file deletion; the voice entry is removed either
            // way.
            if (!TextUtils.isEmpty(this.path)) {
                FileUtils.deleteFile(this.path);
            }
            EventBus.getDefault().post(new BaseEvent(EventCodes.VOICE_DELETED, null));
        }
    }
