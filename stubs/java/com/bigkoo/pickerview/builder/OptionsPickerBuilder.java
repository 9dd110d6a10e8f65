// Stand-in for com.bigkoo.pickerview.builder.OptionsPickerBuilder (Android-PickerView 4.1.x):
// builds an OptionsPickerView reporting to the select listener, shown in the given decor view
// (the activity's content view when none is set). The callers also use the one-letter names
// a (build, as a g.b_2) and b (setDecorView).
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.g.b_2;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private ViewGroup decorView;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public OptionsPickerBuilder b(ViewGroup decorView) {
        return setDecorView(decorView);
    }

    public <T> OptionsPickerView<T> build() {
        return a();
    }

    public <T> b_2<T> a() {
        return new b_2<>(context, decorView, listener);
    }
}
