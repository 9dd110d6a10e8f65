/*
 * Receives results from the element voice dialog for one icon group. A saved recording URL and
 * voiceType go to the presenter's setIconOpacity for the group's first icon. A delete request
 * opens a yes/no confirmation whose positive button runs VoiceDeleteConfirmListener. Corner type
 * changes are ignored.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

/**
 * FlyGophersElementVoiceListener.java
 * 图元素语音编辑监听器
 *
 */
class FlyGophersElementVoiceListener implements CreateElementVoiceDialogWithImport.VoiceDialogListener {

    final FlyGophersChildSceneActivity activity;
    final int groupIndex;
    /**
     * Forwarded unchanged to the presenter with each saved recording; this class does not branch
     * on it.
     */
    final int voiceType;

    FlyGophersElementVoiceListener(FlyGophersChildSceneActivity activity, int groupIndex, int voiceType) {
        this.activity = activity;
        this.groupIndex = groupIndex;
        this.voiceType = voiceType;
    }

    @Override
    public void onVoiceSaved(String toneUrl, FourCornersType fourCornersType) {
        // The group is looked up by index when the recording is saved, not when the listener is
        // built.
        IconGroup iconGroup = activity.iconGroupAt(groupIndex);
        Icon icon = activity.firstIconOf(iconGroup);
        activity.presenter.setIconOpacity(activity.story, activity.scene, icon, toneUrl, voiceType);
    }

    @Override
    public void onFourCornersChanged(FourCornersType fourCornersType) {
    }

    @Override
    public void onDeleteRequested(String path) {
        AlertDialog dialog = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT).setMessage("是否要删除录音？").setPositiveButton("是", new VoiceDeleteConfirmListener(this, path)).setNegativeButton("否", null).setCancelable(true).create();
        dialog.show();
    }
}
