/*
 * Handles yes in the delete dialog opened by SceneOptionListener: it logs the story, passes the
 * stored position, the group and the story to presenter2.updateStory, then shows a toast, without
 * notifying the adapter itself.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;

import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

class DeleteSceneConfirmListener implements DialogInterface.OnClickListener {

    final SceneOptionListener listener;

    DeleteSceneConfirmListener(SceneOptionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LogUtils.logDebug("删除图景", listener.story);
        listener.activity.presenter2.updateStory(listener.position, listener.activity.sceneGroup, listener.story);
        ToastUtils.show(listener.activity, "删除成功");
    }
}
