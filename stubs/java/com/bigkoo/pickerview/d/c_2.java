// Stand-in for com.bigkoo.pickerview.d.c_2, the one-letter name of OnDismissListener
// (a = onDismiss).
package com.bigkoo.pickerview.d;

public interface c_2 {
    void a(Object o);
}
