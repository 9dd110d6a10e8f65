/*
 * Connects the voice dialog to one icon, identified by a group position and an item position
 * inside that group. Saving hands the recording and its corner type to the presenter. Corner
 * changes have no effect. A delete request opens a yes/no prompt whose positive button runs
 * DeleteIconVoiceConfirmListener with the same positions.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

class IconVoiceDialogListener implements CreateElementVoiceDialogWithImport.VoiceDialogListener {
    final DragChildSceneActivity activity;
    final int groupPosition;
    final int itemPosition;

    IconVoiceDialogListener(DragChildSceneActivity activity, int groupPosition, int itemPosition) {
        this.activity = activity;
        this.groupPosition = groupPosition;
        this.itemPosition = itemPosition;
    }

    @Override
    public void onVoiceSaved(String voicePath, FourCornersType fourCornersType) {
        // The icon is the one at itemPosition in the group. Both positions are passed to the
        // presenter as well.
        IconGroup iconGroup = this.activity.getIconGroupAt(this.groupPosition);
        // Throws if itemPosition is outside the group's icon list. The trailing 0 is passed
        // through as is.
        this.activity.presenter.updateIconSpeech(this.activity.story, this.activity.dragChildScene, iconGroup.getIcons().get(this.itemPosition), voicePath, fourCornersType, this.groupPosition, this.itemPosition, 0);
    }

    @Override
    public void onFourCornersChanged(FourCornersType fourCornersType) {
    }

    @Override
    public void onDeleteRequested(String voicePath) {
        // The prompt is cancelable and its negative button has no listener, so declining only
        // closes it.
        new AlertDialog.Builder(this.activity, AlertDialog.THEME_HOLO_LIGHT).setMessage("是否要删除录音？").setPositiveButton("是", new DeleteIconVoiceConfirmListener(this, voicePath)).setNegativeButton("否", null).setCancelable(true).create().show();
    }
}
