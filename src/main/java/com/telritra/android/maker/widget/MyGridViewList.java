/*
 * GridView that takes its height from all of its rows, whatever height its parent offers.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridViewList extends GridView {

    public MyGridViewList(Context context) {
        super(context);
    }

    public MyGridViewList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridViewList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the size in its low 30 bits, so MAX_VALUE shifted right by 2 is the
        // largest size that fits under AT_MOST.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));

    }
}
