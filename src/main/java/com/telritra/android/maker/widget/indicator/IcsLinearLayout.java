package com.telritra.android.maker.widget.indicator;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The tab row of an indicator: a horizontal LinearLayout styled by the theme attribute themeAttr.
 */
class IcsLinearLayout extends LinearLayout {

    public IcsLinearLayout(Context context, int themeAttr) {
        super(context, null, themeAttr);
    }
}
