/*
 * Routes results of the element voice dialog by voiceKind. When voiceKind is 6, a saved recording
 * goes to the presenter as the scene tip voice. Otherwise it goes as voice voiceKind of the first
 * icon in the group at groupIndex. A delete request asks for yes/no confirmation and then runs
 * HamsterDeleteIconVoiceConfirmListener with this listener and the path. Corner type changes are
 * ignored.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

/**
 * Records or deletes one voice on a group's first icon, or on the scene when voiceKind is 6. The
 * numbering must match HamsterDeleteIconVoiceConfirmListener.
 */
class HamsterIconVoiceDialogListener implements CreateElementVoiceDialogWithImport.VoiceDialogListener
{
    HamsterIconVoiceDialogListener(HamsterChildSceneActivity activity, int voiceKind, int groupIndex) {
        this.activity = activity;
        this.voiceKind = voiceKind;
        this.groupIndex = groupIndex;
    }

    @Override
    public void onVoiceSaved(String voicePath, FourCornersType fourCornersType) {
        if(voiceKind==6) {//场景提示录音
            activity.presenter.setTipVoice(activity.story, activity.scene, voicePath);
        }else{
            // For kinds other than 6 the group is fetched at save time; kind 6 never reads
            // groupIndex.
            IconGroup iconGroup = activity.getIconGroup(groupIndex);
            Icon iconItem = activity.getFirstIcon(iconGroup);
            activity.presenter.setIconVoice(activity.story, activity.scene, iconItem, voicePath, voiceKind);
        }
    }

    @Override
    public void onFourCornersChanged(FourCornersType fourCornersType) {
    }

    @Override
    public void onDeleteRequested(String filePath) {
        (new android.app.AlertDialog.Builder(activity,android.app.AlertDialog.THEME_HOLO_LIGHT)).setMessage("是否要删除录音？").setPositiveButton("是", new HamsterDeleteIconVoiceConfirmListener(this, filePath)).setNegativeButton("否", null).setCancelable(true).create().show();
    }

    final HamsterChildSceneActivity activity;
    final int voiceKind;
    /**
     * Read on save and by the delete listener, both to look up the group and to refresh its row.
     */
    final int groupIndex;

}
