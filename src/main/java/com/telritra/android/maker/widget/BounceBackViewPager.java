/*
 * Adds an edge overscroll to a ViewPager by translating the whole view while a drag pushes past
 * the first or last page, then animating the translation back to zero on release.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that, dragged past its first or last page, follows the finger a little and springs
 * back when released.
 */
public class BounceBackViewPager extends ViewPager {

    private float lastX;

    public BounceBackViewPager(Context context) {
        super(context);
    }

    public BounceBackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getAdapter() != null) {
            int last = getAdapter().getCount() - 1;
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The down position anchors the whole gesture; moves do not update it, so dx
                    // is the total drag so far.
                    lastX = ev.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - lastX;
                    if ((getCurrentItem() == 0 && dx > 0) || (getCurrentItem() == last && dx < 0)) {
                        // The view follows a third of the drag: 90 px past the edge moves it 30
                        // px. Returning true keeps the pager from handling that move.
                        setTranslationX(dx / 3);
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (getTranslationX() != 0) {
                        animate().translationX(0).setDuration(200).start();
                    }
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
