/*
 * Deletes one recorded voice of a group after the user confirms in a dialog. The parent
 * FlyGophersElementVoiceListener supplies the group index and voiceType, and voiceType picks which
 * voice slot is read and cleared. Once the slot is null, the voice's source file and the directory
 * at path are deleted, the voice dialog path is blanked, the adapter row is refreshed and a
 * VOICE_CHANGED event is posted.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Resource;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * VoiceDeleteConfirmListener.java
 * 语音删除确认监听器，确认后删除源文件并刷新界面。
 *
 */
class VoiceDeleteConfirmListener implements DialogInterface.OnClickListener {

    final FlyGophersElementVoiceListener parent;
    final String path;

    VoiceDeleteConfirmListener(FlyGophersElementVoiceListener parent, String path) {
        this.parent = parent;
        this.path = path;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IconGroup iconGroup = parent.activity.iconGroupAt(parent.groupIndex);
        Resource resource;
        // voiceType values 1 to 5 map to ClickToSeeCorrectVoice, FlyAsrRightVoice,
        // FlyAsrErrorVoice, IconVoice1 and IconVoice2. Any other value, such as 0 or 6, clears
        // ClickToSeeErrorVoice.
        if (parent.voiceType == 1) {
            resource = iconGroup.getIcons().get(0).getClickToSeeCorrectVoice();
            // The resource is fetched before the slot is set to null, so its file path is still
            // known for the deletion below.
            parent.activity.firstIconOf(iconGroup).setClickToSeeCorrectVoice(null);
        } else if (parent.voiceType == 2) {
            resource = iconGroup.getIcons().get(0).getFlyAsrRightVoice();
            parent.activity.firstIconOf(iconGroup).setFlyAsrRightVoice(null);
        } else if (parent.voiceType == 3) {
            resource = iconGroup.getIcons().get(0).getFlyAsrErrorVoice();
            parent.activity.firstIconOf(iconGroup).setFlyAsrErrorVoice(null);
        } else if (parent.voiceType == 4) {
            resource = iconGroup.getIcons().get(0).getIconVoice1();
            parent.activity.firstIconOf(iconGroup).setIconVoice1(null);
        } else if (parent.voiceType == 5) {
            resource = iconGroup.getIcons().get(0).getIconVoice2();
            parent.activity.firstIconOf(iconGroup).setIconVoice2(null);
        } else {
            resource = iconGroup.getIcons().get(0).getClickToSeeErrorVoice();
            parent.activity.firstIconOf(iconGroup).setClickToSeeErrorVoice(null);
        }
        if (resource != null && !TextUtils.isEmpty(resource.getSrcPath())) {
            FileUtils.deleteFile(resource.getSrcPath());
        }
        parent.activity.voiceDialog.setVoicePath("");
        parent.activity.groupAdapter.notifyItemChanged(parent.groupIndex);
        parent.activity.postBaseEvent();
        FileUtils.deleteDirectory(path);
        EventBus.getDefault().post(new BaseEvent(EventCodes.VOICE_CHANGED, null));
    }
}
