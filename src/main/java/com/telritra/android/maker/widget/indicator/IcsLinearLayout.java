package com.telritra.android.maker.widget.indicator;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The tab row of the indicators: a LinearLayout styled by the theme attribute it is given.
 */
public class IcsLinearLayout extends LinearLayout {

    public IcsLinearLayout(Context context, int themeAttr) {
        super(context, null, themeAttr);
    }
}
