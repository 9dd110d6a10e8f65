package com.telritra.android.maker.widget.indicator;

import androidx.viewpager.widget.ViewPager;

/**
 * A tab/dot row that follows a ViewPager's page changes.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
}
