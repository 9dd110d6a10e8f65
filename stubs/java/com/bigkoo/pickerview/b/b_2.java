// Stand-in for com.bigkoo.pickerview.b.b_2, the one-letter name of TimePickerBuilder
// (Android-PickerView 4.1.x) as DateTimePicker calls it: e setDate, h setRangDate, f setLayoutRes
// (with the custom listener), i setType, d setContentTextSize, g setOutSideCancelable,
// c isCyclic, b isDialog (shown centred), a build.
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.d.a_2;
import com.bigkoo.pickerview.d.h;
import com.bigkoo.pickerview.g.c_2;

import java.util.Calendar;

public class b_2 {

    private final Context context;
    private final h listener;
    private Calendar date;
    private Calendar start;
    private Calendar end;
    private int layoutRes;
    private a_2 customListener;
    private boolean[] type;
    private boolean cyclic;
    private boolean dialog;
    private int textSize;
    private boolean outSideCancelable = true;

    public b_2(Context context, h listener) {
        this.context = context;
        this.listener = listener;
    }

    public b_2 e(Calendar date) {
        this.date = date;
        return this;
    }

    public b_2 h(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public b_2 f(int layoutRes, a_2 customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    public b_2 i(boolean[] type) {
        this.type = type;
        return this;
    }

    public b_2 d(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public b_2 g(boolean outSideCancelable) {
        this.outSideCancelable = outSideCancelable;
        return this;
    }

    public b_2 c(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public b_2 b(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public c_2 a() {
        return new c_2(context, listener, date, start, end, layoutRes, customListener, type, cyclic, dialog,
                textSize, outSideCancelable);
    }
}
