/*
 * Listens to the voice recording dialog for one icon, identified by group and icon indexes. A
 * saved recording is attached through the presenter to the first icon of that group. A delete
 * request goes through a yes/no confirmation that hands off to IconRecordDeleteConfirmListener.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport.VoiceDialogListener;

class IconRecordDialogCallback implements VoiceDialogListener {
    final FlyGophersChildSceneActivity activity;
    final int groupIndex;
    final int iconIndex;

    IconRecordDialogCallback(FlyGophersChildSceneActivity activity, int groupIndex, int iconIndex) {
        this.activity = activity;
        this.groupIndex = groupIndex;
        this.iconIndex = iconIndex;
    }

    @Override
    public void onVoiceSaved(String voicePath, FourCornersType type) {
        IconGroup group = this.activity.iconGroupAt(this.groupIndex);
        // The presenter gets the group's first icon from firstIconOf; groupIndex, iconIndex and a
        // trailing 0 are passed as separate arguments.
        Icon icon = this.activity.firstIconOf(group);
        this.activity.presenter
                .setIconBorder(this.activity.story, this.activity.scene, icon, voicePath, type, this.groupIndex, this.iconIndex, 0);
    }

    @Override
    public void onFourCornersChanged(FourCornersType fourCornersType) {
    }

    @Override
    public void onDeleteRequested(String s) {
        // The negative button has no listener, so declining only closes the dialog; the dialog can
        // also be cancelled.
        new AlertDialog.Builder(this.activity, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("\u662f\u5426\u8981\u5220\u9664\u5f55\u97f3\uff1f")
                .setPositiveButton("\u662f", new IconRecordDeleteConfirmListener(this, s))
                .setNegativeButton("\u5426", null)
                .setCancelable(true)
                .create()
                .show();
    }
}
