// Stand-in for com.bigkoo.pickerview.b.a_2, the one-letter name of OptionsPickerBuilder, taking
// the one-letter select listener d.f: a = build, b = setDecorView.
package com.bigkoo.pickerview.b;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.d.f;
import com.bigkoo.pickerview.g.b_2;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class a_2 extends OptionsPickerBuilder {

    public a_2(Context context, final f listener) {
        super(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                listener.a(options1, options2, options3, v);
            }
        });
    }

    public a_2 b(ViewGroup decorView) {
        setDecorView(decorView);
        return this;
    }

    public <T> b_2<T> a() {
        return (b_2<T>) this.<T>build();
    }
}
