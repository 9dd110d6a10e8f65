/*
 * Runs when the positive button of the delete alert is pressed. It passes the stored position, the
 * activity's current subject and the group to the presenter's updateSceneGroup, then shows a
 * toast.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;

import com.telritra.android.util.ToastUtils;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final DeleteClickListener clickListener;

    DeleteConfirmListener(DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // subject is read when the button is pressed, so it is whatever the activity holds then,
        // not what it held when the popup opened.
        clickListener.activity.presenter.updateSceneGroup(
                clickListener.position,
                clickListener.activity.subject,
                clickListener.group
        );
        ToastUtils.show(clickListener.activity, "删除成功");
    }
}
