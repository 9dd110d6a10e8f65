// Stand-in for com.bigkoo.pickerview.listener.OnDismissListener: the picker was dismissed.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
