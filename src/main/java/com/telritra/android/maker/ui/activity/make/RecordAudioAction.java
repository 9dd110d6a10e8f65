/*
 * Runs when Callback2 completes for the voice editing view: it hides mosaic views, may block
 * recording for a selected element whose icon still lacks a replacement image, and otherwise
 * requests RECORD_AUDIO through XXPermissions, with RecordAudioPermissionListener opening the
 * voice import dialog on grant.
 */
package com.telritra.android.maker.ui.activity.make;

import android.text.TextUtils;
import android.view.View;

import com.hjq.permissions.XXPermissions;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.util.ToastUtils;

class RecordAudioAction implements TypingChildSceneActivity.Callback2 {
    final TypingChildSceneActivity activity;
    /**
     * The view that started the action, which RecordAudioPermissionListener compares against the
     * background voice button.
     */
    final View view;

    RecordAudioAction(TypingChildSceneActivity typingChildSceneActivity, View editVoiceTextView) {
        this.activity = typingChildSceneActivity;
        this.view = editVoiceTextView;
    }

    @Override
    public void onComplete() {
        activity.hideMosaicViews();
        if (!activity.isBackgroundPosition(activity.selectedIndex2)) {
            IconGroup iconGroup = activity.getIconGroup(activity.selectedIndex2);
            // Only single-icon groups are checked; groups with several icons, and background
            // positions, go straight to the permission request.
            if (1 == iconGroup.getIcons().size()) {
                Icon icon = activity.getFirstIcon(iconGroup);
                // Icons that need a replacement image cannot get a voice before it is set
                if ((icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ImageResponseIcon)
                        || icon.getIconType().equals(IconType.ReplacedShotIcon)) || icon.getIconType().equals(IconType.AsrContentIcon)) {
                    if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                        // For example, an image response icon whose replacement has no source path
                        // shows this toast, and no permission is requested.
                        ToastUtils.show(activity, "尚未完成替换");
                        return;
                    }
                }
            }
        }
        XXPermissions permissionHelper = XXPermissions.with(activity);

        permissionHelper.permission("android.permission.RECORD_AUDIO");
        permissionHelper.request(new RecordAudioPermissionListener(this));
    }
}
