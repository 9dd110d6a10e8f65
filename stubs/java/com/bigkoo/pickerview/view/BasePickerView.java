// Part of the com.bigkoo.pickerview stand-in (Android-PickerView 4.1.x): the shared frame of the
// pickers - a dimmed full-size layer added to a decor view (the activity's content view unless the
// builder names another), holding the picker content at the bottom; a picker built as a dialog
// holds it centred in a window of its own, above the window that opened it. A tap outside or the
// back key dismisses it when allowed; dismissing tells the dismiss listener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnDismissListener;

public abstract class BasePickerView {

    protected final Context context;
    protected final FrameLayout root;
    protected final FrameLayout content;
    private ViewGroup decorView;
    private final boolean dialog;
    private Dialog window;
    private boolean outSideCancelable = true;
    private boolean keyBackCancelable = true;
    private OnDismissListener dismissListener;

    protected BasePickerView(Context context, ViewGroup decorView, boolean dialog) {
        this.context = context;
        this.decorView = decorView;
        this.dialog = dialog;
        root = new FrameLayout(context);
        root.setBackgroundColor(Color.parseColor("#60000000"));
        root.setClickable(true);
        root.setFocusable(true);
        root.setFocusableInTouchMode(true);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (outSideCancelable) {
                    dismiss();
                }
            }
        });
        root.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && keyBackCancelable) {
                    dismiss();
                    return true;
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        content = new FrameLayout(context);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        root.addView(content, new FrameLayout.LayoutParams(dialog ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, dialog ? Gravity.CENTER : Gravity.BOTTOM));
    }

    /**
     * This attaches the layer at once with no animation, unlike the library, which plays an enter
     * animation when it shows the picker.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        if (dialog) {
            window = new Dialog(context);
            window.requestWindowFeature(Window.FEATURE_NO_TITLE);
            window.setCancelable(false);
            window.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            window.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.show();
            root.requestFocus();
            return;
        }
        if (decorView == null) {
            decorView = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
        decorView.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.requestFocus();
    }

    public boolean isShowing() {
        return root.getParent() != null;
    }

    /**
     * This detaches the layer and tells the dismiss listener straight away. The library first
     * plays its exit animation, and only detaches the view and notifies the listener when that
     * animation ends.
     */
    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        ((ViewGroup) root.getParent()).removeView(root);
        if (window != null) {
            window.dismiss();
            window = null;
        }
        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
    }

    public BasePickerView setKeyBackCancelable(boolean keyBackCancelable) {
        this.keyBackCancelable = keyBackCancelable;
        return this;
    }

    protected void setOutSideCancelable(boolean outSideCancelable) {
        this.outSideCancelable = outSideCancelable;
    }

    public BasePickerView setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /** A wheel showing the given texts. */
    protected static void setItems(NumberPicker wheel, String[] items, int selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, items.length - 1));
        wheel.setDisplayedValues(items.length == 0 ? new String[]{""} : items);
        wheel.setValue(Math.max(0, Math.min(selected, items.length - 1)));
        wheel.setVisibility(items.length == 0 ? View.GONE : View.VISIBLE);
    }
}
