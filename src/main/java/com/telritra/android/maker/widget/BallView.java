/*
 * Image view that is moved by setting its frame directly while keeping its current size.
 */
package com.telritra.android.maker.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class BallView extends ImageView {

    public BallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BallView(Context context) {
        super(context);
    }

    /**
     * Puts the top-left corner at the given point; e.g. a 40x40 view moved to (10, 20) spans to
     * (50, 60).
     */
    public void moveFrame(int left, int top) {
        //四个参数分别表示ImageView的左，上，右，下的位置
        super.setFrame(left, top, left + getWidth(), top + getHeight());
    }
}
