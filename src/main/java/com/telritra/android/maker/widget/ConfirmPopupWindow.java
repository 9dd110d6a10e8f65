/*
 * Shows a full-screen confirmation popup over an Activity, optionally dimming the Activity's
 * window while it is up. Callers set the message and a ConfirmListener, then call showDimmed or
 * showNormal. The two buttons report to the listener, and dismissing restores full window opacity.
 */
package com.telritra.android.maker.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telritra.android.maker.R;

public class ConfirmPopupWindow extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
    private Context context;
    private TextView contentText;
    private TextView cancelButton;
    private TextView confirmButton;
    private ConfirmListener confirmListener;

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * The context must be an Activity, since the width, the dimming and the anchor view are all
     * taken from it through casts. The popup is as wide as the default display and as tall as its
     * parent.
     */
    public ConfirmPopupWindow(@NonNull Context context) {
        super(context);
        this.context = context;
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(((Activity) ConfirmPopupWindow.this.context).getWindowManager().getDefaultDisplay().getWidth());
        setContentView(content);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(false);
        // While outside touches are disabled, every touch is handed straight to the content view
        // and the method returns true, so the popup itself consumes the event.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!ConfirmPopupWindow.this.isOutsideTouchable()) {
                    View mView = ConfirmPopupWindow.this.getContentView();
                    if (mView != null) {
                        mView.dispatchTouchEvent(event);
                    }
                }
                return ConfirmPopupWindow.this.isFocusable() && !ConfirmPopupWindow.this.isOutsideTouchable();
            }
        });
        // A fully transparent background drawable.
        setBackgroundDrawable(new ColorDrawable(0));
        bindViews(content);
        bindListeners();
    }

    private void bindListeners() {
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        setOnDismissListener(this);
    }

    private void bindViews(View content) {
        cancelButton = content.findViewById(R.id.btn_cancel);
        confirmButton = content.findViewById(R.id.btn_confirm);
        contentText = content.findViewById(R.id.dialog_alert_content);
        RelativeLayout rlView = content.findViewById(R.id.rl_view);
    }

    /**
     * Sets the alpha of the whole Activity window: 0.5 to dim it and 1.0 to restore it.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public void showCancelButton() {
        cancelButton.setVisibility(View.VISIBLE);
    }

    public void setContent(String content) {
        contentText.setText(content);
    }

    public void setConfirmListener(ConfirmListener listener) {
        confirmListener = listener;
    }

    public void showDimmed() {
        setWindowAlpha(0.5f);
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void showNormal() {
        setWindowAlpha(1.0f);
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Without a listener, taps do nothing; with one, each button maps to its own callback. Neither
     * path dismisses the popup, so the listener must do that if needed.
     */
    @Override
    public void onClick(View view) {
        if (confirmListener != null) {
            int id = view.getId();
            if (id == R.id.btn_cancel) {
                confirmListener.onCancel();
            } else if (id == R.id.btn_confirm) {
                confirmListener.onConfirm();
            }
        }
    }

    /**
     * Resets the Activity window to full opacity so a dim from showDimmed does not outlast the
     * popup.
     */
    @Override
    public void onDismiss() {
        setWindowAlpha(1.0f);
    }
}
