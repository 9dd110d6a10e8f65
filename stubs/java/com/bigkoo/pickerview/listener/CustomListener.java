// Stand-in for com.bigkoo.pickerview.listener.CustomListener (Android-PickerView 4.1.x):
// customLayout is handed the inflated custom picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
