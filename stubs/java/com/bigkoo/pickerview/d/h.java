// Stand-in for com.bigkoo.pickerview.d.h, the one-letter name of OnTimeSelectListener
// (a = onTimeSelect).
package com.bigkoo.pickerview.d;

import android.view.View;

import java.util.Date;

public interface h {
    void a(Date date, View v);
}
