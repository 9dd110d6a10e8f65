/*
 * Builds its whole view in code: a white vertical column with one EditText per incoming string in
 * list order, followed by an OK button. The result read on confirm keeps that order and size, and
 * each entry is exactly as typed. A null list gives only the button, and confirm then reports an
 * empty list.
 */
package com.telritra.android.maker.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup editing an icon's subscript settings: one text field per entry, filled from the list
 * passed in. Confirm hands the edited entries to OnConfirmListener and closes the popup. The
 * context must be an Activity, because show() anchors on its window.
 */
public class SubscriptSettingsPopup extends PopupWindow {

    public interface OnConfirmListener {
        void onConfirm(List<String> datas);
    }

    private final Context context;
    /**
     * Keeps the fields in creation order, so index i of the confirmed list is the edited entry i
     * of the input list.
     */
    private final List<EditText> fields = new ArrayList<>();
    private OnConfirmListener onConfirmListener;

    public SubscriptSettingsPopup(Context context, List<String> datas) {
        super(context);
        this.context = context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        if (datas != null) {
            for (String data : datas) {
                EditText field = new EditText(context);
                field.setText(data);
                fields.add(field);
                layout.addView(field);
            }
        }
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the edits are dropped, but the popup still closes.
                if (onConfirmListener != null) {
                    List<String> result = new ArrayList<>();
                    for (EditText field : fields) {
                        // Text is taken raw, with no trimming, and blank entries stay in the list.
                        result.add(field.getText().toString());
                    }
                    onConfirmListener.onConfirm(result);
                }
                dismiss();
            }
        });
        layout.addView(confirm);
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the fields take keyboard input. Being outside-touchable lets a tap
        // outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void show() {
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
