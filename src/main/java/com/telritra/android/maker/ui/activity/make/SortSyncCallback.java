/*
 * Receives the result of the first save made after a drag. On success it saves the same group
 * again through the temp repository with a SortResultCallback; on error it only logs the message,
 * so no toast or refresh follows.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.bean.SceneGroup;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.util.LogUtils;

class SortSyncCallback implements ResultCallback<SceneGroup> {

    final ProspectMoveListener listener;

    final int from;

    final int to;

    SortSyncCallback(ProspectMoveListener listener, int from, int to) {
        this.listener = listener;
        this.from = from;
        this.to = to;
    }

    @Override
    public void onError(int code, String message) {
        LogUtils.logDebug("报错", "报错信息---" + message);
    }

    @Override
    public void onSuccess(SceneGroup data) {
        SessionManager.getInstance().getTempRepository().saveSceneGroupWithCallback(listener.activity.sceneGroup.getResourceFormatVersion(), listener.activity.sceneGroup, new SortResultCallback(this));
    }
}
