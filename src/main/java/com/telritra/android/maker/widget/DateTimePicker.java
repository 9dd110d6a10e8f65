/*
 * Wraps a library time-picker dialog with a custom layout that offers two modes: a chosen time or
 * "right now". Clicking a row in the layout flips the isRightNow flag and updates the two
 * checkboxes. Confirm asks the library to deliver the wheel's current date to the select callback.
 * That callback then calls exactly one method of the caller's listener, chosen by the flag. The
 * picker is built once in the constructor, and setListener can be called any time before confirm.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimePicker {
    private Context context;
    private TimePickerView pickerView;
    /**
     * The default of false matches the timed checkbox being checked at layout setup. Only the two
     * row click handlers change it.
     */
    private boolean isRightNow = false;
    private OnTimeSelectListener listener;

    public interface OnTimeSelectListener {
        void onTimeSelected(Date date);
        void onRightNow();
    }

    public DateTimePicker(Context context) {
        this.context = context;
        initPicker();
    }

    private String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(date);
    }

    private void initPicker() {
        // 设置时间范围
        Calendar currentDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(2027, 2, 28);

        // 创建时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                LogUtils.log(formatDate(date));
                // Without a listener, a confirmed choice is only logged. In "right now" mode the
                // picked date is ignored, and onRightNow gets no argument.
                if (listener != null) {
                    if (isRightNow) {
                        listener.onRightNow();
                    } else {
                        listener.onTimeSelected(date);
                    }
                }
            }
        });

        // The wheels wrap around and tapping outside does not dismiss the dialog. The type array
        // shows the first five fields and hides the sixth, so seconds cannot be chosen even though
        // formatDate logs them.
        pvTime
                .setDate(currentDate)
                .setRangDate(currentDate, maxDate)
                .setLayoutRes(R.layout.dialog_setup_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        setupDialogViews(v);
                    }
                })
                .isCyclic(true)
                .setOutSideCancelable(false)
                .setContentTextSize(14)
                .isDialog(true)
                .setType(new boolean[]{true, true, true, true, true, false});

        pickerView = pvTime.build();
    }

    private void onTimedSelected(LinearLayout timerPicker, CheckBox timedCheckBox, CheckBox rightNowCheckBox, View view) {
        timerPicker.setVisibility(View.VISIBLE);
        timedCheckBox.setChecked(true);
        rightNowCheckBox.setChecked(false);
        isRightNow = false;
    }

    private void onRightNowSelected(LinearLayout timerPicker, CheckBox timedCheckBox, CheckBox rightNowCheckBox, View view) {
        // INVISIBLE keeps the wheels' space in the layout, so the dialog does not change size when
        // the mode switches.
        timerPicker.setVisibility(View.INVISIBLE);
        timedCheckBox.setChecked(false);
        rightNowCheckBox.setChecked(true);
        isRightNow = true;
    }

    /**
     * Confirm differs from cancel only by calling returnData() before dismiss().
     */
    private void onConfirmClick(View view) {
        // returnData passes the wheels' current date to the onTimeSelect callback from initPicker,
        // which is where the mode decides which listener method runs.
        pickerView.returnData();
        pickerView.dismiss();
    }

    private void onCancelClick(View view) {
        pickerView.dismiss();
    }

    private void setupDialogViews(View v) {
        // 初始化UI组件
        CheckBox timedCheckBox = v.findViewById(R.id.dialog_setup_time_checkbox);
        timedCheckBox.setChecked(true);
        CheckBox rightNowCheckBox = v.findViewById(R.id.dialog_setup_time_right_now_checkbox);
        LinearLayout timePickerLayout = v.findViewById(R.id.timepicker);

        // 使用简洁的方式设置点击监听器
        v.findViewById(R.id.rl_dialog_setup_time).setOnClickListener(view ->
                onTimedSelected(timePickerLayout, timedCheckBox, rightNowCheckBox, view));

        v.findViewById(R.id.rl_dialog_setup_time_right_now).setOnClickListener(view ->
                onRightNowSelected(timePickerLayout, timedCheckBox, rightNowCheckBox, view));

        v.findViewById(R.id.dialog_setup_time_confirm_txt).setOnClickListener(view ->
                onConfirmClick(view));

        v.findViewById(R.id.dialog_setup_time_cancel_txt).setOnClickListener(view ->
                onCancelClick(view));
    }

    /**
     * Replaces any earlier listener. A null listener turns confirm into logging only.
     */
    public void setListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        pickerView.show();
    }
}
