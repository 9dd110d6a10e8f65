/*
 * Asks the user to confirm deleting a scene group chosen from the popup menu. On confirm it opens
 * a yes/no alert, and the yes button hands this listener's activity, position and group to
 * DeleteConfirmListener.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.bean.SceneGroup;
import com.telritra.android.maker.widget.DeletePopupHelper;

class DeleteClickListener implements DeletePopupHelper.OnConfirmListener {

    final StoryGroupListActivity activity;
    final int position;
    final SceneGroup group;

    DeleteClickListener(StoryGroupListActivity activity, int position, SceneGroup group) {
        this.activity = activity;
        this.position = position;
        this.group = group;
    }

    @Override
    public void onConfirm() {
        // The negative button has a null listener, so it only closes the alert;
        // setCancelable(true) lets back close it too.
        new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("是否确定要删除图景？")
                .setPositiveButton("是", new DeleteConfirmListener(this))
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create()
                .show();
    }
}
