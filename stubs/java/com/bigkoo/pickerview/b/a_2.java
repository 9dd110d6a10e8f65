// Stand-in for com.bigkoo.pickerview.b.a_2, the one-letter name of OptionsPickerBuilder, taking
// the one-letter select listener d.f (its a and b are OptionsPickerBuilder's).
package com.bigkoo.pickerview.b;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.d.f;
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
}
