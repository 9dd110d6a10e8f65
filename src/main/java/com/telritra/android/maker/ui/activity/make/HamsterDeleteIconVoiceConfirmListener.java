/*
 * Deletes one recorded voice after the user confirms. voiceKind from the outer
 * HamsterIconVoiceDialogListener selects the voice: kinds 1 to 5 and 7 are fields of the group's
 * first icon, 6 is the scene's tip voice, and any other value is the click-to-see error voice. The
 * chosen reference is cleared and its source file and the dialog's path are deleted. Then the
 * dialog path is reset, the group row is redrawn, and a scene event and VOICE_DELETED are posted.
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

class HamsterDeleteIconVoiceConfirmListener implements android.content.DialogInterface.OnClickListener
{
    final String path;

    HamsterDeleteIconVoiceConfirmListener(HamsterIconVoiceDialogListener iconVoiceDialogListener, String filePath) {
        outer = iconVoiceDialogListener;
        path = filePath;
    }


    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Resource voice = null;
        IconGroup iconGroup=null;
        // Any exception from the lookup is swallowed and leaves iconGroup null; the kind 6 branch
        // is the only one that does not read the group.
        try{
            iconGroup =outer.activity.getIconGroup(outer.groupIndex);
        }catch (Exception e){
        }

        // Example: kind 4 reads getIconVoice1 from the first icon and then sets it to null; kind 0
        // or 8 falls through to the final else.
        if(outer.voiceKind==1) {
            voice =iconGroup.getIcons().get(0).getClickToSeeCorrectVoice();
            outer.activity.getFirstIcon(iconGroup).setClickToSeeCorrectVoice(null);
        } else if(outer.voiceKind==2) {
            voice =iconGroup.getIcons().get(0).getFlyAsrRightVoice();
            outer.activity.getFirstIcon(iconGroup).setFlyAsrRightVoice(null);
        } else if(outer.voiceKind==3) {
            voice =iconGroup.getIcons().get(0).getFlyAsrErrorVoice();
            outer.activity.getFirstIcon(iconGroup).setFlyAsrErrorVoice(null);
        } else if(outer.voiceKind==4) {
            voice =iconGroup.getIcons().get(0).getIconVoice1();
            outer.activity.getFirstIcon(iconGroup).setIconVoice1(null);
        } else if(outer.voiceKind==5) {
            voice =iconGroup.getIcons().get(0).getIconVoice2();
            outer.activity.getFirstIcon(iconGroup).setIconVoice2(null);
        }else if(outer.voiceKind==6) {
            voice =outer.activity.scene.getTipVoice();
            outer.activity.scene.setTipVoice(null);
        }else if(outer.voiceKind==7) {
            voice = iconGroup.getIcons().get(0).getIconVoice3();
            outer.activity.getFirstIcon(iconGroup).setIconVoice3(null);
        }else{
            voice =iconGroup.getIcons().get(0).getClickToSeeErrorVoice();
            outer.activity.getFirstIcon(iconGroup).setClickToSeeErrorVoice(null);
        }
        //删除录音
        if (voice!=null&&!TextUtils.isEmpty(voice.getSrcPath())) {
            FileUtils.deleteFile(voice.getSrcPath());
        }
        // This runs after the reference is nulled, so the redraw of row groupIndex and the posted
        // events come after the voice is removed.
        outer.activity.elementVoiceDialog.setVoicePath("");
        outer.activity.groupAdapter.notifyItemChanged(outer.groupIndex);
        outer.activity.postSceneEvent();
        FileUtils.deleteFile(path);
        EventBus.getDefault().post(new BaseEvent(EventCodes.VOICE_DELETED, null));
    }

    private final HamsterIconVoiceDialogListener outer;

}
