/*
 * Feeds every touch event to a GestureDetector before the normal RecyclerView dispatch, so tap
 * detection never consumes events or changes scrolling. A single tap with no child view under it
 * fires OnOneClickListener. Horizontal scrolling is reported as impossible until
 * setEnableXScroll(true), so an enclosing scrollable parent such as a ViewPager takes horizontal
 * swipes.
 */
package com.telritra.android.maker.widget.recylerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that reports a tap on its empty area (not on an item), and that gives up
 * horizontal scrolling to its parents unless enabled.
 */
public class XRecyclerView extends RecyclerView {

    public interface OnOneClickListener {
        void onOneClick();
    }

    private OnOneClickListener oneClickListener;
    private boolean enableXScroll;
    private final GestureDetector detector;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // findChildViewUnder returns null only when the tap lands between or beyond the
                // items, so taps on items never fire this listener.
                if (oneClickListener != null && findChildViewUnder(e.getX(), e.getY()) == null) {
                    oneClickListener.onOneClick();
                }
                // dispatchTouchEvent ignores the detector's result, so this return value has no
                // effect on item clicks or scrolling.
                return false;
            }
        });
    }

    public void setOnOneClickListener(OnOneClickListener listener) {
        this.oneClickListener = listener;
    }

    public void setEnableXScroll(boolean enableXScroll) {
        this.enableXScroll = enableXScroll;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // enableXScroll starts false, so by default this answers false in both directions.
        return enableXScroll && super.canScrollHorizontally(direction);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        detector.onTouchEvent(ev);
        // The event always continues to the normal dispatch, whatever the detector saw.
        return super.dispatchTouchEvent(ev);
    }
}
