// Stand-in for com.bigkoo.pickerview.g.b_2, the one-letter name of OptionsPickerView (its cancel
// callback type is reached as g.b_2.a_2).
package com.bigkoo.pickerview.g;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class b_2<T> extends OptionsPickerView<T> {

    public b_2(Context context, ViewGroup decorView, OnOptionsSelectListener selectListener) {
        super(context, decorView, selectListener);
    }
}
