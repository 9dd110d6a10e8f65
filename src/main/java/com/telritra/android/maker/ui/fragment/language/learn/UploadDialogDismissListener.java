/*
 * Runs when the score dialog closes. It enables the commit button and resets its background only
 * if RewardDialogCallback never set the shared completed flag. After a submit, the button stays
 * disabled.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;

import com.telritra.android.maker.R;

class UploadDialogDismissListener implements DialogInterface.OnDismissListener {

    final UploadClickListener uploadClickListener;
    final boolean[] completed;

    UploadDialogDismissListener(UploadClickListener uploadClickListener, boolean[] completed) {
        this.uploadClickListener = uploadClickListener;
        this.completed = completed;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // 如果对话框未完成提交，则重置按钮状态
        if (!completed[0]) {
            uploadClickListener.fragment.btnUploadCommit.setEnabled(true);
            uploadClickListener.fragment.btnUploadCommit.setBackgroundResource(R.drawable.btn_upload_normal);
            uploadClickListener.fragment.updateButton(uploadClickListener.fragment.btnUploadCommit);
        }
    }
}
