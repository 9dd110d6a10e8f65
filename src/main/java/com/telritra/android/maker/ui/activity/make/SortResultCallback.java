/*
 * Final step of a drag reorder, run after the second save. A failure shows a toast; success shows
 * a toast and refreshes the rows between the two positions, both ends included.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.bean.SceneGroup;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.util.ToastUtils;

class SortResultCallback implements ResultCallback<SceneGroup> {

    final SortSyncCallback syncCallback;

    SortResultCallback(SortSyncCallback syncCallback) {
        this.syncCallback = syncCallback;
    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.show(syncCallback.listener.activity, "资源已损坏");
    }

    @Override
    public void onSuccess(SceneGroup data) {
        ToastUtils.show(syncCallback.listener.activity, "编辑顺序成功");
        // The range starts at the smaller position and spans the difference plus one: moving 3 to
        // 1 refreshes 3 rows starting at 1.
        if (syncCallback.from < syncCallback.to) {
            syncCallback.listener.activity.prospectsAdapter.notifyItemRangeChanged(syncCallback.from, syncCallback.to - syncCallback.from + 1);
        } else {
            syncCallback.listener.activity.prospectsAdapter.notifyItemRangeChanged(syncCallback.to, syncCallback.from - syncCallback.to + 1);
        }
    }
}
