/*
 * Handles the positive button of the delete-recording prompt raised by IconVoiceDialogListener,
 * acting on the group and item positions held by that parent.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.telritra.android.util.FileUtils;

class DeleteIconVoiceConfirmListener implements DialogInterface.OnClickListener {
    final String voicePath;
    final IconVoiceDialogListener parent;

    DeleteIconVoiceConfirmListener(IconVoiceDialogListener iconVoiceDialogListener, String voicePath) {
        this.parent = iconVoiceDialogListener;
        this.voicePath = voicePath;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The presenter call runs before the path check, so it happens even when no recording path
        // was given.
        this.parent.activity.presenter.moveIconGroup(this.parent.activity.story, this.parent.activity.dragChildScene, this.parent.groupPosition, this.parent.itemPosition);
        // A null or empty path skips the file delete. Both dialogs close either way: the prompt
        // first, then the activity's voice dialog.
        if (!TextUtils.isEmpty(this.voicePath)) {
            FileUtils.deleteFile(this.voicePath);
        }
        dialog.dismiss();
        this.parent.activity.voiceDialog.dismiss();
    }
}
