/*
 * Receives the RECORD_AUDIO permission result for RecordPermissionAction. A denial shows a toast;
 * a grant opens the create-voice dialog for the activity's current icon index.
 */
package com.telritra.android.maker.ui.activity.make;

import com.hjq.permissions.OnPermissionCallback;
import com.telritra.android.util.ToastUtils;

import java.util.List;

class RecordPermissionCallback implements OnPermissionCallback {

    final RecordPermissionAction action;

    RecordPermissionCallback(RecordPermissionAction action) {
        this.action = action;
    }

    @Override
    public void onDenied(List<String> permissions,
                         boolean doNotAskAgain) {
        ToastUtils.show(action.activity, "请手动开启权限");
    }

    @Override
    public void onGranted(List<String> permissions,
                          boolean allGranted) {
        // A partial grant does nothing. The second argument is true only when the triggering view
        // is the background edit-voice button, compared by identity.
        if (allGranted) {
            if (action.view == action.activity.btnEditVoiceForBackground) {
                action.activity.showCreateVoiceDialog(action.activity.currentIconIndex, true);
            } else {
                action.activity.showCreateVoiceDialog(action.activity.currentIconIndex, false);
            }
        }
    }
}
