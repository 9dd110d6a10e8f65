package com.telritra.android.maker.widget.settings;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The full-screen overlay that locks the app (ForbiddenDialogManager): in a rest (forbidden) time
 * window, or in the simple style once the daily use limit is reached. It cannot be cancelled; the
 * manager dismisses it when the lock ends.
 */
public class ForbiddenDialog extends Dialog {
    private final TextView messageView;

    public ForbiddenDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setCancelable(false);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(28);
        setContentView(messageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setSimpleStyle(false);
    }

    /** true: the daily use limit is reached; false: a rest time window. */
    public void setSimpleStyle(boolean simpleStyle) {
        messageView.setText(simpleStyle ? "今天的使用时间已到，休息一下吧" : "现在是休息时间");
    }
}
