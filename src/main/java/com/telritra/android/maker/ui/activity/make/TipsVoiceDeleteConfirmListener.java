/*
 * Confirms deletion of a tips voice recording. It updates the activity's voice at the owning
 * listener's position, refreshes, removes the recording file and broadcasts a voice-list change.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

class TipsVoiceDeleteConfirmListener implements DialogInterface.OnClickListener {
     final String path;
     final TipsVoiceDialogListener listener;

     TipsVoiceDeleteConfirmListener(TipsVoiceDialogListener listener, String path) {
         this.listener = listener;
         this.path = path;
     }

     @Override
     public void onClick(DialogInterface dialog, int which) {
         // Position and voice are read from the owning TipsVoiceDialogListener when the click
         // happens, not when this listener is created.
         listener.uploadActivity.updateVoice(listener.position, listener.voice);
         listener.uploadActivity.postBaseEvent();
         // The file is removed only after the activity's data has been updated and its event
         // posted.
         FileUtils.deleteFile(path);
         EventBus.getDefault().post(new BaseEvent(EventCodes.voiceListChanged, null));
     }
 }
