// Stand-in for com.bigkoo.pickerview.d.f, the one-letter name of OnOptionsSelectListener
// (a = onOptionsSelect).
package com.bigkoo.pickerview.d;

import android.view.View;

public interface f {
    void a(int options1, int options2, int options3, View v);
}
