/*
 * Shows a right-anchored dialog for picking a timeout mode and, in the limited mode, a time value.
 * Three checkboxes behave as a single-choice group. Clicking any of them, or touching the time
 * box, goes through updateCheckState, which sets selectedMode to 1, 2 or 3 and checks only the
 * matching box. setState preloads the mode, title and time once the views are bound. Save
 * validates the time only in mode 3 before calling TimeOutListener.onConfirmed with the mode and
 * the limit.
 */
package com.telritra.android.maker.widget.make;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;

public class DialogSelectTimeOut extends Dialog {

    @BindView(R2.id.tv_dialog_time_title)
    TextView tvDialogTimeTitle;
    @BindView(R2.id.cb_selector_invisible)
    CheckBox cbSelectorInvisible;
    @BindView(R2.id.cb_selector_infinite)
    CheckBox cbSelectorInfinite;
    @BindView(R2.id.cb_selector_limit)
    CheckBox cbSelectorLimit;
    @BindView(R2.id.et_dialog_time_limit)
    EditText etDialogTimeLimit;
    @BindView(R2.id.tv_dialog_save)
    TextView tvDialogSave;
    @BindView(R2.id.tv_dialog_time_cancel)
    TextView tvDialogTimeCancel;
    @BindView(R2.id.tv_dialog_time_infinite)
    View tvDialogTimeInfinite;
    @BindView(R2.id.v_dialog_time_invisible)
    View vDialogTimeInvisible;

    private TimeOutListener listener;
    /**
     * Stays 0 until a checkbox, the time box or setState picks a mode; Save passes 0 on unchanged.
     */
    private int selectedMode = 0;
    /**
     * Keeps the last parsed limit. In modes other than 3, Save sends this value as it stands,
     * which is 0 unless an earlier mode-3 save stored a number.
     */
    private int timeLimit;

    public DialogSelectTimeOut(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }

    private void bindListeners() {
        tvDialogSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only mode 3 needs a time: mode 3 with "15" sends (3, 15), while mode 2 skips
                // these checks and sends (2, timeLimit).
                if (selectedMode == 3) {
                    if (etDialogTimeLimit.getText().toString().isEmpty()) {
                        ToastUtils.show(getContext(), "请输入限制时间");
                        return;
                    }
                    // The field is assigned before the zero check, so a rejected "0" still leaves
                    // timeLimit at 0.
                    timeLimit = Integer.parseInt(etDialogTimeLimit.getText().toString());
                    if (Integer.parseInt(etDialogTimeLimit.getText().toString()) == 0) {
                        ToastUtils.show(getContext(), "时间不能为0");
                        return;
                    }
                }

                // This handler does not call dismiss; in this class only the Cancel button closes
                // the dialog.
                if (listener != null) {
                    listener.onConfirmed(selectedMode, timeLimit);
                }
            }
        });

        tvDialogTimeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        etDialogTimeLimit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etDialogTimeLimit.setCursorVisible(true);
                    // Touching the time box also switches the group to the limited mode, so the
                    // typed value is the one used.
                    updateCheckState(cbSelectorLimit);
                }
                return false;
            }
        });
    }

    /**
     * Decides by the view's id; an id other than the three checkboxes changes neither the mode nor
     * any box.
     */
    private void updateCheckState(View view) {
        // 指定状态
        if (view.getId() == R.id.cb_selector_invisible) {
            selectedMode = 1;
            cbSelectorInvisible.setChecked(true);
            cbSelectorInfinite.setChecked(false);
            cbSelectorLimit.setChecked(false);
        } else if (view.getId() == R.id.cb_selector_infinite) {
            selectedMode = 2;
            cbSelectorInvisible.setChecked(false);
            cbSelectorInfinite.setChecked(true);
            cbSelectorLimit.setChecked(false);
        } else if (view.getId() == R.id.cb_selector_limit) {
            selectedMode = 3;
            cbSelectorInvisible.setChecked(false);
            cbSelectorInfinite.setChecked(false);
            cbSelectorLimit.setChecked(true);
        }
    }

    /**
     * ButterKnife attaches this handler during bind in onCreate, routing clicks on all three
     * checkboxes to the shared selection logic.
     */
    @OnClick({R2.id.cb_selector_invisible, R2.id.cb_selector_infinite, R2.id.cb_selector_limit})
    public void changeStatus(View view) {
        updateCheckState(view);
    }

    /**
     * Checks only the box for the given mode and unchecks none of the others; modes 1 and 2 also
     * hide the cursor. The assignments to timeLimit in those branches change the parameter, not
     * the field, so they only stop the text from being written. For example, setState(3, t, 20)
     * fills the box with "20", while setState(2, t, 20) leaves the box as it was. Must be called
     * after onCreate has bound the views.
     */
    public void setState(int mode, String title, int timeLimit) {
        selectedMode = mode;
        if (mode == 1) {
            cbSelectorInvisible.setChecked(true);
            etDialogTimeLimit.setCursorVisible(false);
            timeLimit = 0;
        } else if (mode == 2) {
            cbSelectorInfinite.setChecked(true);
            etDialogTimeLimit.setCursorVisible(false);
            timeLimit = 0;
        } else if (mode == 3) {
            cbSelectorLimit.setChecked(true);
        }
        tvDialogTimeTitle.setText(title);
        if (timeLimit != 0) {
            etDialogTimeLimit.setText(timeLimit + "");
        }
    }

    public void showDialog(TimeOutListener listener) {
        this.listener = listener;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.gravity = Gravity.RIGHT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // The back key and outside taps cannot close the dialog; Cancel is the only handler here
        // that dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_select_time_out, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // The listeners need the bound fields, so they are attached only after ButterKnife.bind.
        bindListeners();
    }

    public interface TimeOutListener {
        /**
         * 选中状态
         *
         * @param mode      0: 默认，1：隐藏，2：无限，3：限定时间
         * @param timeLimit 限制时间
         */
        void onConfirmed(int mode, int timeLimit);
    }
}
