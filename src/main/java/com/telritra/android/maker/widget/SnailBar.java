/*
 * Lets code swap the track and thumb drawables by resource id and give both sides the same
 * padding.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A SeekBar whose track and thumb pictures, and side padding, are set from code.
 */
public class SnailBar extends SeekBar {

    public SnailBar(Context context) {
        super(context);
    }

    public SnailBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomerBackground(int drawableRes) {
        setProgressDrawable(getResources().getDrawable(drawableRes));
    }

    public void setCustomerThumb(int drawableRes) {
        setThumb(getResources().getDrawable(drawableRes));
    }

    public void setCusPadding(int padding) {
        // Left and right get the same value while top and bottom keep their current padding, so 20
        // gives 20 on each side.
        setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
    }
}
