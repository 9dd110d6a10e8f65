/*
 * Keeps one dialog in static fields, so any screen can close or update the current dialog without
 * holding it. show builds a centred spinner with a text line below it and stores the dialog.
 * dismiss clears the field before closing, and the dismiss listener then clears the text reference
 * and runs the shared callback, which therefore fires on a cancel as well as on dismiss().
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telritra.android.maker.R;

/**
 * The one loading dialog of the app: shown by a screen while it waits, closed by dismiss(). When it
 * closes, the callback set with setCallback is told (the login screens move on from there).
 */
public class LoadingDialog {

    private static Dialog dialog;
    private static TextView messageView;
    /**
     * Static and never cleared here, so it stays in force for later dialogs until it is replaced.
     */
    private static Callback callback;

    public interface Callback {
        void onFinish();
    }

    public static Dialog show(Context context, boolean cancelable, DialogInterface.OnCancelListener listener) {
        return show(context, null, cancelable, listener);
    }

    /**
     * A dialog already showing is kept (and returned); a new one is made otherwise.
     */
    public static Dialog show(Context context, String message, boolean cancelable, DialogInterface.OnCancelListener listener) {
        // In this case the message, cancelable flag and listener of the new call are not applied.
        if (dialog != null && dialog.isShowing()) {
            return dialog;
        }
        final Dialog d = new Dialog(context, R.style.loading_dialog);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        final TextView tv = new TextView(context);
        messageView = tv;
        messageView.setText(message);
        // INVISIBLE keeps the text's space, so showing progress later does not resize the dialog.
        messageView.setVisibility(TextUtils.isEmpty(message) ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        layout.addView(messageView);
        d.setContentView(layout);
        d.setCancelable(cancelable);
        d.setOnCancelListener(listener);
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                // The shared fields are cleared only while they still point at this dialog, so an
                // older dialog closing late cannot wipe a newer one.
                if (dialog == d) {
                    dialog = null;
                }
                if (messageView == tv) {
                    messageView = null;
                }
                Callback c = callback;
                if (c != null) {
                    c.onFinish();
                }
            }
        });
        dialog = d;
        d.show();
        return d;
    }

    public static void dismiss() {
        Dialog d = dialog;
        if (d != null) {
            // Cleared first, so isShowing and show see no dialog at once; the dismiss listener
            // then finds dialog != d and leaves the field alone.
            dialog = null;
            if (d.isShowing()) {
                d.dismiss();
            }
        }
    }

    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static void setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public static void setProgress(int progress) {
        if (messageView != null) {
            // For example, 42 shows "42%" and makes the line visible even if the dialog was opened
            // without a message.
            messageView.setText(progress + "%");
            messageView.setVisibility(android.view.View.VISIBLE);
        }
    }

    public static void setCallback(Callback cb) {
        callback = cb;
    }
}
