// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView 4.1.x): up to
// three option wheels (framework NumberPickers) under a bar with cancel, title and confirm.
// setPicker links the wheels (the second lists the options of the first's choice, the third those
// of the second's); setNPicker gives three independent wheels. Confirm reports the wheel indices
// to the select listener and dismisses; cancel tells the cancel listener (setOnCancelListener,
// which the release's build has and stock 4.1.9 lacks) and dismisses.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {

    /** Told when the picker's cancel button is pressed. */
    public interface OnCancelListener {
        void onCancel();
    }

    private final OnOptionsSelectListener selectListener;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final TextView titleView;
    private final TextView cancelView;
    private final TextView confirmView;
    private OnCancelListener cancelListener;
    private boolean linked;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private List<T> nOptions2;
    private List<T> nOptions3;
    private final int[] selected = new int[3];

    public OptionsPickerView(Context context, ViewGroup decorView, OnOptionsSelectListener selectListener) {
        super(context, decorView, false);
        this.selectListener = selectListener;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#f5f5f5"));
        cancelView = barText("取消");
        titleView = barText("");
        confirmView = barText("确定");
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        bar.addView(cancelView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirmView);
        panel.addView(bar);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            final int index = i;
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setVisibility(View.GONE);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selected[index] = newVal;
                    if (linked && index < 2) {
                        // Moving a linked wheel here always resets every wheel after it to the
                        // first item. By default the library keeps each following wheel's index,
                        // cut down to the new list's last item, and resets to the first item only
                        // when set to restore items.
                        for (int j = index + 1; j < 3; j++) {
                            selected[j] = 0;
                        }
                        refresh();
                    }
                }
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        panel.addView(row);
        content.addView(panel);
    }

    private TextView barText(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == confirmView) {
            returnData();
        } else if (cancelListener != null) {
            cancelListener.onCancel();
        }
        dismiss();
    }

    public void returnData() {
        if (selectListener != null) {
            selectListener.onOptionsSelect(selected[0], selected[1], selected[2], confirmView);
        }
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        linked = true;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        refresh();
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        linked = false;
        this.options1 = options1;
        this.nOptions2 = options2;
        this.nOptions3 = options3;
        refresh();
    }

    public void setSelectOptions(int option1) {
        selected[0] = option1;
        refresh();
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setCyclic(boolean cyclic) {
        for (NumberPicker wheel : wheels) {
            wheel.setWrapSelectorWheel(cyclic);
        }
    }

    public void setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /** Fills the wheels from the lists and the selected indices. */
    private void refresh() {
        List<T> second = linked ? pick(options2, selected[0]) : nOptions2;
        List<T> third = linked ? pick(pick(options3, selected[0]), selected[1]) : nOptions3;
        List<?>[] lists = {options1, second, third};
        for (int i = 0; i < 3; i++) {
            List<?> list = lists[i] == null ? Collections.emptyList() : lists[i];
            String[] texts = new String[list.size()];
            for (int j = 0; j < texts.length; j++) {
                texts[j] = String.valueOf(list.get(j));
            }
            selected[i] = Math.max(0, Math.min(selected[i], texts.length - 1));
            setItems(wheels[i], texts, selected[i]);
        }
    }

    private static <E> E pick(List<E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }
}
