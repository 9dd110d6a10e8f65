/*
 * Centered dialog that asks whether an answer is finished, using two mutually exclusive
 * checkboxes, and reports the choice to a ThemeFinishListener. onCreate sizes the window and then
 * builds the content. Confirm passes isFinish to the listener and dismisses; cancel only
 * dismisses.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.telritra.android.maker.R;
import com.telritra.android.util.ToastUtils;

public class ThemeFinishDialog extends Dialog {
    private ThemeFinishListener callback;

    public ThemeFinishDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    private void onCancelClick(View view) {
        dismiss();
    }
    /**
     * With a listener set, confirm will not close until one box is checked; without a listener it
     * just dismisses. Because the boxes clear each other, isFinish ends up true only when the
     * finish box is the checked one.
     */
    private void onConfirmClick(CheckBox finishCheck, CheckBox notFinishCheck, View view) {
        if (callback != null) {
            if (!finishCheck.isChecked() && !notFinishCheck.isChecked()) {
                ToastUtils.show(view.getContext(), "请选择答题情况");
                return;
            }
            boolean isFinish = finishCheck.isChecked();
            if (notFinishCheck.isChecked()) {
                isFinish = false;
            }
            callback.onAnswer(isFinish);
        }
        dismiss();
    }

    private View buildContentView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_theme_finish, null);
        CheckBox finishCb = view.findViewById(R.id.dialog_theme_finish_status);
        CheckBox notFinishCb = view.findViewById(R.id.dialog_theme_not_yet_status);
        // Checking one box unchecks the other; unchecking leaves both clear, which confirm then
        // rejects.
        finishCb.setOnCheckedChangeListener((v, isCheck) -> {
           if (isCheck) {
              notFinishCb.setChecked(false);
           }
        });
        notFinishCb.setOnCheckedChangeListener((v, isCheck) -> {
                if (isCheck) {
                    finishCb.setChecked(false);
                }
        });
        view.findViewById(R.id.dialog_theme_finish_cancel_txt).setOnClickListener(this::onCancelClick);
        view.findViewById(R.id.dialog_theme_finish_confirm_txt).setOnClickListener(v -> {
            onConfirmClick(finishCb, notFinishCb, v);
        });
        return view;
    }

    private void setWindowLayout() {
        Window window  = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // One third of the screen width, e.g. 640 px on a 1920 px display.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels / 3;
        window.setAttributes(lp);
    }

    public void setListener(ThemeFinishListener listener) {
        callback = listener;
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        // Window attributes are set before the content view is attached.
        setWindowLayout();
        setContentView(buildContentView());
    }

    public interface ThemeFinishListener {
        void onAnswer(boolean isFinish);
    }
}
