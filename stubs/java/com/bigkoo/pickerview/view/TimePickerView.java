// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView 4.1.x): date/time
// wheels (framework NumberPickers for year, month, day, hour, minute, second as the type array
// selects) inside the builder's custom layout - in its view with id "timepicker" - within the
// start/end range. returnData reports the wheels' date to the time listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar current;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final View layout;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar start,
                          Calendar end, int layoutRes, CustomListener customListener, boolean[] type,
                          boolean cyclic, boolean dialog, int textSize, boolean outSideCancelable) {
        super(context, null, dialog);
        this.listener = listener;
        this.start = start;
        this.end = end;
        current = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        setOutSideCancelable(outSideCancelable);
        layout = LayoutInflater.from(context).inflate(layoutRes, content, false);
        content.addView(layout);
        int id = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
        View box = id == 0 ? null : layout.findViewById(id);
        ViewGroup row = box instanceof ViewGroup ? (ViewGroup) box : (ViewGroup) layout;
        for (int i = 0; i < 6; i++) {
            final int field = FIELDS[i];
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setWrapSelectorWheel(cyclic);
            // NumberPicker.setTextSize exists only from API 29, so below that level the content
            // text size is silently ignored. The library's own wheels apply the size on every API
            // level.
            if (textSize > 0 && Build.VERSION.SDK_INT >= 29) {
                wheels[i].setTextSize(textSize * context.getResources().getDisplayMetrics().scaledDensity);
            }
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    current.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                    refresh();
                }
            });
            wheels[i].setVisibility(type == null || type[i] ? View.VISIBLE : View.GONE);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (customListener != null) {
            customListener.customLayout(layout);
        }
        refresh();
    }

    /** Keeps the date within the range and sets each wheel's bounds and value. */
    private void refresh() {
        if (start != null && current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min = current.getActualMinimum(field);
            int max = current.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                // With no range set, the year wheel spans 100 years on either side of the shown
                // date's year. The library's time wheel uses fixed default start and end years
                // instead.
                min = start != null ? start.get(Calendar.YEAR) : current.get(Calendar.YEAR) - 100;
                max = end != null ? end.get(Calendar.YEAR) : current.get(Calendar.YEAR) + 100;
            }
            wheels[i].setMinValue(min + offset);
            wheels[i].setMaxValue(max + offset);
            wheels[i].setValue(current.get(field) + offset);
        }
    }

    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(current.getTime(), layout);
        }
    }
}
