/*
 * Confirms deletion of a recording on the upload screen. It removes the voice at the owning
 * listener's position, refreshes the activity, deletes the file and broadcasts a voice-list
 * change.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

class UploadDeleteRecordConfirmListener implements DialogInterface.OnClickListener {
        final UploadRecordDialogListener listener;
        final String path;

     UploadDeleteRecordConfirmListener(UploadRecordDialogListener listener, String path) {
         this.listener = listener;
         this.path = path;
     }

     @Override
     public void onClick(DialogInterface dialog, int which) {
         // The model is updated and its event posted before the file is deleted. A failed file
         // delete therefore leaves the voice already removed.
         listener.uploadActivity.deleteVoice(listener.position);
         listener.uploadActivity.postBaseEvent();
         FileUtils.deleteFile(path);
         EventBus.getDefault().post(new BaseEvent(EventCodes.voiceListChanged, null));
     }
 }
