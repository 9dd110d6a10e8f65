/*
 * Confirms deletion of the voice at parent.index. The voice is removed from the activity and the
 * voice views are refreshed. The file named by voiceName is deleted when it is non-empty, and
 * VOICE_DELETED is posted on the default EventBus.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

class FourCornersVoiceDeleteConfirmListener implements DialogInterface.OnClickListener {
    final FourCornersVoiceListener parent;
    final String voiceName;

    FourCornersVoiceDeleteConfirmListener(FourCornersVoiceListener parent, String voiceName) {
        this.parent = parent;
        this.voiceName = voiceName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.removeVoice(parent.index);
        parent.activity.refreshVoiceViews();
        if (!TextUtils.isEmpty(voiceName)) {
            FileUtils.deleteFile(voiceName);
        }
        EventBus.getDefault().post(new BaseEvent(EventCodes.VOICE_DELETED, null));
    }
}
