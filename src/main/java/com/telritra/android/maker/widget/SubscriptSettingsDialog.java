/*
 * Shows a centred popup with one text field that holds the labels joined by commas. On confirm the
 * text is split back into a trimmed list, trailing empty entries are dropped, and the list goes to
 * the callback before the popup closes. The callback must be set before confirm, or the result is
 * discarded. show() needs an Activity as the context.
 */
package com.telritra.android.maker.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telritra.android.maker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits an icon's subscript labels: label i names the icon at position i of the drag view, the
 * player matches a typed label against them. The labels are typed comma-separated.
 */
public class SubscriptSettingsDialog extends PopupWindow {

    private final Context context;
    private final EditText etLabels;
    private SubscriptSettingsCallback callback;

    public SubscriptSettingsDialog(Context context, List<String> selected) {
        // The last argument makes the popup focusable so the field can take keyboard input. The
        // size wraps the inflated layout.
        super(View.inflate(context, R.layout.popup_subscript_settings, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        View rootView = getContentView();
        etLabels = rootView.findViewById(R.id.et_subscript_labels);
        TextView tvConfirm = rootView.findViewById(R.id.tv_subscript_confirm);
        if (selected != null) {
            etLabels.setText(TextUtils.join(",", selected));
        }
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> labels = new ArrayList<>();
                // Splits on both the ASCII comma and the full-width comma, so "a，b, c" gives [a,
                // b, c]. Empty pieces in the middle are kept as "", so later labels keep their
                // positions.
                for (String label : etLabels.getText().toString().split("[,，]")) {
                    labels.add(label.trim());
                }
                // split already drops trailing empty pieces, but a trailing piece of only spaces
                // becomes empty after trim. For example "a, b, " gives [a, b, ""], and this loop
                // cuts it to [a, b]. Blank input ends as an empty list.
                while (!labels.isEmpty() && TextUtils.isEmpty(labels.get(labels.size() - 1))) {
                    labels.remove(labels.size() - 1);
                }
                if (callback != null) {
                    callback.onSettingsSelected(labels);
                }
                dismiss();
            }
        });
    }

    public void setCallback(SubscriptSettingsCallback callback) {
        this.callback = callback;
    }

    public void show() {
        // The cast throws ClassCastException if the dialog was built with a context that is not an
        // Activity.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public interface SubscriptSettingsCallback {
        void onSettingsSelected(List<String> selected);
    }
}
