// Stand-in for com.bigkoo.pickerview.d.a_2, the one-letter name of CustomListener: a(View) is
// handed the inflated custom picker layout.
package com.bigkoo.pickerview.d;

import android.view.View;

public interface a_2 {
    void a(View v);
}
