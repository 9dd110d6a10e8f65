/*
 * Keeps at most one recording prompt dialog in a static field. Showing a new prompt first
 * dismisses one that is showing, and dismissRecordingDialog closes the current one and clears the
 * field.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.telritra.android.maker.R;
import com.telritra.android.ui.activity.BaseActivity;

/**
 * 录音提示弹框
 */

public class RecordingDialog {

    /**
     * The one current prompt. It is cleared only when it is dismissed while showing.
     */
    private static Dialog recordingDialog;

    public static void dismissRecordingDialog() {
        if (recordingDialog != null && recordingDialog.isShowing()) {
            recordingDialog.dismiss();
            recordingDialog = null;
        }
    }

    public static Dialog showRecordingDialog(Context context) {
        // The context must be a BaseActivity, or the cast throws. isDestroyed exists only from API
        // 17, so older versions check isFinishing instead; either way, a dead activity gets null
        // and no dialog.
        if (context == null) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (((BaseActivity) context).isDestroyed()) {
                return null;
            }
        } else {
            if (((BaseActivity) context).isFinishing()) {
                return null;
            }
        }
        // Closes the previous prompt so that only one is on screen at a time.
        if (recordingDialog != null && recordingDialog.isShowing()) {
            recordingDialog.dismiss();
            recordingDialog = null;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_recording, null);
        LinearLayout layout = view.findViewById(R.id.layout);
        recordingDialog = new Dialog(context, R.style.recording_dialog);
        // The back key cannot close the prompt; only dismissRecordingDialog can.
        recordingDialog.setCancelable(false);
        recordingDialog.setContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams attributes = recordingDialog.getWindow().getAttributes();
        // Places the dialog at the right edge, centred vertically.
        attributes.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        recordingDialog.show();
        return recordingDialog;
    }

}
