/*
 * Handles the RECORD_AUDIO permission result for a RecordAudioAction: on grant it opens the
 * activity's voice import dialog for the selected index, and on denial it shows a toast asking the
 * user to enable the permission manually.
 */
package com.telritra.android.maker.ui.activity.make;

import com.hjq.permissions.OnPermissionCallback;
import com.telritra.android.util.ToastUtils;

import java.util.List;

class RecordAudioPermissionListener implements OnPermissionCallback {
    private final RecordAudioAction parent;

    RecordAudioPermissionListener(RecordAudioAction recordAudioAction) {
        this.parent = recordAudioAction;
    }

    @Override
    public void onGranted(List<String> list, boolean z) {
        // When this flag is false, no dialog is opened.
        if (z) {
            if (this.parent.view == this.parent.activity.btnEditVoiceForBackground) {
                this.parent.activity.showVoiceImportDialog(this.parent.activity.selectedIndex2);
            } else {
                this.parent.activity.showVoiceImportDialog(this.parent.activity.selectedIndex2);
            }
        }
    }

    @Override
    public void onDenied(List<String> list, boolean z) {
        ToastUtils.show(this.parent.activity, "请手动开启权限");
    }
}
