/*
 * Runs when the activity is ready to record for the current icon group. It hides the crop overlay
 * and blocks recording while a single-icon group still awaits its image replacement. Otherwise it
 * requests RECORD_AUDIO and hands the result to RecordPermissionCallback. The triggering view is
 * kept so that callback can tell which button was pressed.
 */
package com.telritra.android.maker.ui.activity.make;

import android.text.TextUtils;
import android.view.View;

import com.hjq.permissions.XXPermissions;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.util.ToastUtils;

class RecordPermissionAction implements AsrChildSceneActivity.ActionCallback {

    final AsrChildSceneActivity activity;
    final View view;

    RecordPermissionAction(AsrChildSceneActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onReady() {
        activity.hideCropAndGrid();
        // The check applies only to non-blur groups holding exactly one icon of an inlay,
        // image-response, replaced-shot or ASR-content type. Groups with zero or several icons go
        // straight to the permission request.
        if (!activity.isBlurGroup(activity.currentIconIndex)) {
            IconGroup group = activity.getGroupAt(activity.currentIconIndex);
            if (1 == (group.getIcons()).size()) {
                Icon icon = activity.firstIcon(group);
                if ((icon.getIconType().equals(IconType.InlayImageIcon)
                        || icon.getIconType().equals(IconType.ImageResponseIcon)
                        || icon.getIconType().equals(IconType.ReplacedShotIcon)
                        || icon.getIconType().equals(IconType.AsrContentIcon))) {
                    // A missing replacement image and an empty source path both count as not yet
                    // replaced. Either way the method returns before any permission is requested.
                    if (icon.getReplacementImage() == null || TextUtils.isEmpty(
                            icon.getReplacementImage().getSrcPath())) {
                        ToastUtils.show(activity, "尚未完成替换");
                        return;
                    }
                }
            }
        }
        XXPermissions.with(activity)
                .permission("android.permission.RECORD_AUDIO")
                .request(new RecordPermissionCallback(this));
    }
}
