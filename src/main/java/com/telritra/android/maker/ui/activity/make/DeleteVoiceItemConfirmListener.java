/*
 * Runs when the user confirms deleting a recording from the VoiceItemDialogListener dialog. It
 * saves the outer listener's voice at its index, posts the scene event, deletes the file at path
 * and then broadcasts VOICE_DELETED with no payload on the default EventBus.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

class DeleteVoiceItemConfirmListener implements android.content.DialogInterface.OnClickListener {
        final VoiceItemDialogListener outer;
        final String path;

        DeleteVoiceItemConfirmListener(VoiceItemDialogListener voiceItemDialogListener, String path) {
            super();
            this.outer = voiceItemDialogListener;
            this.path = path;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            this.outer.activity.saveVoice(this.outer.index, this.outer.voice);
            this.outer.activity.postSceneEvent();
            FileUtils.deleteFile(this.path);
            EventBus.getDefault().post(new BaseEvent(EventCodes.VOICE_DELETED, null));
        }
    }
