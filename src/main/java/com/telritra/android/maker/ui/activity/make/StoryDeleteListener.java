/*
 * Bridges the delete-only popup to a yes/no dialog. onConfirm builds a cancelable dialog whose yes
 * button runs StoryDeleteConfirmListener with this object's activity, story and position, and
 * whose no button only dismisses it.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.bean.Story;
import com.telritra.android.maker.widget.DeletePopupHelper;

class StoryDeleteListener implements DeletePopupHelper.OnConfirmListener {

    final StoryListActivity activity;

    final Story story;

    final int position;

    StoryDeleteListener(StoryListActivity activity, Story story, int position) {
        this.activity = activity;
        this.story = story;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("是否确定要删除图景？").setPositiveButton("是", new StoryDeleteConfirmListener(this))
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create().show();
    }
}
