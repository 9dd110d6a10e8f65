/*
 * Lays out one text tab per topic type in a horizontally scrolling strip and marks one as selected
 * by recolouring its text. Selection comes from setTopics, setCurrentItem and taps; a tap selects
 * its tab and then reports the index to the listener, even when that tab was already selected.
 * Each selection posts a centring scroll so the tab's position is read after layout. Only the
 * latest such scroll is kept; it is cancelled on detach and posted again on attach.
 */
package com.telritra.android.maker.widget.indicator;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;

import java.util.List;

/**
 * HorizontalScrollView subclass that shows topic types as tabs and keeps the selected one centred.
 */
public class MakeThemeTypeIndicator extends HorizontalScrollView implements PageIndicator {


    /**
     * Callback interface for when a tab is clicked.
     */
    public interface OnTabReselectedListener {

        /**
         * Callback when a tab is clicked.
         *
         * @param position Position of the clicked tab.
         */
        void onTabReselected(int position);
    }

    /**
     * The strip's single child; a tab's child index is its topic's index in topicTypes.
     */
    private final LinearLayout tabContainer;

    /**
     * -1 until something is selected. setTopics does not reset it, so the next setCurrentItem
     * first tries to unstyle the old index in the new tab list.
     */
    private int selectedIndex = -1;

    /**
     * The posted centring scroll, or null once it has run.
     */
    private Runnable pendingScroll;

    private List<SchoolPavilionBean.TopicTypeBean> topicTypes;

    private OnTabReselectedListener reselectedListener;

    public MakeThemeTypeIndicator(Context context) {
        this(context, null);
    }

    public MakeThemeTypeIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        setHorizontalScrollBarEnabled(false);

        tabContainer = new IcsLinearLayout(context, R.attr.vpiTabPageIndicatorStyle);
        addView(tabContainer);
    }

    /**
     * A null or empty list removes all tabs and skips selection. Otherwise every tab is created
     * unselected before setCurrentItem styles selectIndex and schedules its centring.
     */
    public void setTopics(List<SchoolPavilionBean.TopicTypeBean> topicTypes, int selectIndex){
        this.topicTypes = topicTypes;

        tabContainer.removeAllViews();

        if (topicTypes != null && topicTypes.size() > 0) {
            for (SchoolPavilionBean.TopicTypeBean topic : topicTypes) {
                addTab(topic);
            }
            setCurrentItem(selectIndex);
            requestLayout();
        }

    }


    private void addTab(SchoolPavilionBean.TopicTypeBean topicTypeBean) {
        RelativeLayout tabLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_make_theme_type, null);
        TextView textView = tabLayout.findViewById(R.id.tv_name);
        textView.setTextColor(getResources().getColor(R.color.tab_unselected));
        textView.setText(topicTypeBean.getName());
        textView.setTypeface(null, Typeface.NORMAL);
        tabLayout.setOnClickListener(tabClickListener);
        tabContainer.addView(tabLayout);
    }

    private final OnClickListener tabClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The index comes from the child position, so it matches topic order; the listener
            // fires on every tap, not only on a change.
            int index = tabContainer.indexOfChild(v);
            setCurrentItem(index);
            if (reselectedListener != null) {
                reselectedListener.onTabReselected(index);
            }
        }
    };

    private void scrollToChild(final int position) {
        final View tab = tabContainer.getChildAt(position);
        // Cancelling the earlier Runnable keeps quick successive selections from scrolling toward
        // a stale tab.
        if (pendingScroll != null) {
            removeCallbacks(pendingScroll);
        }

        pendingScroll = new Runnable() {
            @Override
            public void run() {
                // With tab left 300, tab width 100 and strip width 500, scrollPos is 300 - (500 -
                // 100) / 2 = 100, leaving 200 px on each side of the tab.
                final int scrollPos = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
                smoothScrollTo(scrollPos, 0);
                pendingScroll = null;
            }
        };

        post(pendingScroll);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // pendingScroll is cleared only when it runs, so a scroll removed on detach is still held
        // here and gets posted again.
        if (pendingScroll != null) {
            post(pendingScroll);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pendingScroll != null) {
            removeCallbacks(pendingScroll);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an exact width, fillViewport stretches the tab row to at least that width.
        final boolean lockedExpanded = widthMode == MeasureSpec.EXACTLY;
        setFillViewport(lockedExpanded);

        final int childCount = tabContainer.getChildCount();
        if (childCount > 1 && (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST)) {
            if (childCount > 2) {
                MeasureSpec.getSize(widthMeasureSpec);

            } else {
                final int widthSize = MeasureSpec.getSize(widthMeasureSpec) / 2;
            }
        }

        final int oldWidth = getMeasuredWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int newWidth = getMeasuredWidth();

        if (lockedExpanded && oldWidth != newWidth) {
            // Recenter the tab display if we're at a new (scrollable) size.
            setCurrentItem(selectedIndex);
        }
    }

    public void setViewPager(ViewPager view) {
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    }

    /**
     * Without topics nothing changes, not even selectedIndex. Example: going from 2 to 4 gives tab
     * 2 the unselected colour and tab 4 the selected one, stores 4 and centres tab 4. A negative
     * item only unstyles the old tab and keeps selectedIndex. An index past the last tab is
     * stored, but nothing is styled or scrolled.
     */
    public void setCurrentItem(int item) {
        if (topicTypes == null || topicTypes.size() == 0) {
            return;
        }

        final int oldSelected = selectedIndex;

        // Update tab layout's selected states
        if (oldSelected >= 0) {
            RelativeLayout lastTab =  (RelativeLayout)tabContainer.getChildAt(oldSelected);
            if (lastTab != null) {
                TextView tv = lastTab.findViewById(R.id.tv_name);
                tv.setTypeface(null, Typeface.NORMAL);
                tv.setTextColor(getResources().getColor(R.color.tab_unselected));
            }
        }
        if (item >= 0) {
            RelativeLayout currentTab = (RelativeLayout)tabContainer.getChildAt(item);
            if (currentTab != null) {
                TextView tv = currentTab.findViewById(R.id.tv_name);
                tv.setTypeface(null, Typeface.NORMAL);
                tv.setTextColor(getResources().getColor(R.color.tab_selected));
            }
            selectedIndex = item;
            final int tabCount = tabContainer.getChildCount();
            for (int i = 0; i < tabCount; i++) {
                final View child = tabContainer.getChildAt(i);
                final boolean isSelected = (i == item);
                child.setSelected(isSelected);
                if (isSelected) {
                    scrollToChild(item);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    public void setTabViewAverage(boolean tabViewAverage) {
    }

    /**
     * Passing null stops the tap callbacks.
     */
    public void setOnTabReselectedListener(OnTabReselectedListener listener) {
        reselectedListener = listener;
    }

}
