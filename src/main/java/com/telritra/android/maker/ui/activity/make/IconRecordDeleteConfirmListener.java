/*
 * On confirmation, asks the presenter to update the scene for the callback's group and icon
 * indexes, and removes the recording file when a path is given. It then closes both this
 * confirmation and the activity's voice dialog.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.telritra.android.util.FileUtils;

class IconRecordDeleteConfirmListener implements DialogInterface.OnClickListener {
    final IconRecordDialogCallback callback;
    final String path;

    IconRecordDeleteConfirmListener(IconRecordDialogCallback callback, String path) {
        this.callback = callback;
        this.path = path;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.activity.presenter
                .setSceneOffset(callback.activity.story, callback.activity.scene, callback.groupIndex, callback.iconIndex);
        if (!TextUtils.isEmpty(path)) {
            FileUtils.deleteFile(path);
        }
        dialog.dismiss();
        callback.activity.voiceDialog2.dismiss();
    }
}
