/*
 * Handles the yes button of the delete-voice prompt by reporting the group number, the popup's
 * current icon group and the voice path to the grouping listener.
 */
package com.telritra.android.maker.widget;

import android.content.DialogInterface;

class DeleteVoiceConfirmListener implements DialogInterface.OnClickListener {
    final VoiceRecordCallback callback;
    final String voicePath;

    DeleteVoiceConfirmListener(VoiceRecordCallback callback, String voicePath) {
        this.callback = callback;
        this.voicePath = voicePath;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.dialog.listener.onVoiceDeleted(callback.index, callback.dialog.iconGroup, voicePath);
    }
}
