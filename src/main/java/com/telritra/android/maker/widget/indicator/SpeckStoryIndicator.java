/*
 * Shows one numbered tab per prospect in a horizontally scrolling strip, restyling the selected
 * tab and centring it with a posted scroll that follows the same rules as MakeThemeTypeIndicator.
 * A tab's activated state marks whether its prospect has a recording, refreshed per prospect
 * through updateProspect. The listener is notified from setCurrentItem itself. It fires whenever
 * the selection moves to a new non-negative index, whether by tap, setData or a direct call, and
 * never for a tap on the tab already selected.
 */
package com.telritra.android.maker.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.SpeckProspect;

import java.util.List;

/**
 * HorizontalScrollView subclass that shows a row of tabs and keeps the selected one centred.
 */
public class SpeckStoryIndicator extends HorizontalScrollView implements PageIndicator {


    /**
     * Callback interface for when the selected tab changes.
     */
    public interface OnTabReselectedListener {

        /**
         * Callback when a different tab becomes selected.
         *
         * @param position Position of the newly selected tab.
         */
        void onTabReselected(int position);
    }

    /**
     * Holds the tabs; child i belongs to prospects.get(i).
     */
    private final LinearLayout tabContainer;

    /**
     * Starts at -1, so a non-negative selection made by the first setData reaches the listener. A
     * later setData with the same index does not, since the value is kept.
     */
    private int selectedIndex = -1;

    private Runnable pendingScroll;


    private OnTabReselectedListener reselectedListener;

    private boolean isStudent;

    /**
     * The caller's list itself, not a copy; updateProspect finds tabs by position in it.
     */
    private List<SpeckProspect> prospects;

    public SpeckStoryIndicator(Context context) {
        this(context, null);
    }

    public SpeckStoryIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        setHorizontalScrollBarEnabled(false);

        tabContainer = new IcsLinearLayout(context, R.attr.vpiTabPageIndicatorStyle);
        addView(tabContainer);
    }


    /**
     * One numbered tab per prospect (1..n), then selectIndex is selected. A tab is activated
     * while its prospect has a recording: for students a local one or the uploaded one, for
     * others only the uploaded one.
     */
    public void setData(boolean isStudent, List<SpeckProspect> prospects, int selectIndex) {
        // Both fields are stored before the loop because updateProspect reads them. prospects must
        // not be null; an empty list leaves no tabs, though setCurrentItem still stores
        // selectIndex and may notify.
        this.isStudent = isStudent;
        this.prospects = prospects;
        tabContainer.removeAllViews();
        for (int i = 0; i < prospects.size(); i++) {
            RelativeLayout tabLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_make_theme_type, null);
            TextView textView = tabLayout.findViewById(R.id.tv_name);
            textView.setText(String.valueOf(i + 1));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.F24));
            textView.setTextColor(getContext().getResources().getColor(R.color.C3));
            textView.setBackgroundResource(R.drawable.circular_box_tran_c3_8);
            tabLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps go through setCurrentItem, so tapping the selected tab again changes
                    // and reports nothing.
                    setCurrentItem(tabContainer.indexOfChild(v));
                }
            });
            tabContainer.addView(tabLayout);
            // Runs after addView so the tab is already in the container; called earlier,
            // getChildAt would return null and the mark would be skipped.
            updateProspect(prospects.get(i));
        }
        setCurrentItem(selectIndex);
        requestLayout();
    }

    /**
     * Refreshes the recording mark of the prospect's tab.
     */
    public void updateProspect(SpeckProspect prospect) {
        // indexOf matches by equals and takes the first equal entry. For a prospect not in the
        // list it gives -1, getChildAt returns null, and nothing changes. Call only after setData,
        // since prospects is null before it.
        int index = prospects.indexOf(prospect);
        View tab = tabContainer.getChildAt(index);
        if (tab != null) {
            // Example: an empty voiceUrl with a path set is activated for a student but not
            // otherwise; a non-empty voiceUrl activates in both cases.
            tab.setActivated(!TextUtils.isEmpty(prospect.voiceUrl) || (isStudent && !TextUtils.isEmpty(prospect.path)));
        }
    }

    private void scrollToChild(final int position) {
        final View tab = tabContainer.getChildAt(position);
        if (pendingScroll != null) {
            removeCallbacks(pendingScroll);
        }

        pendingScroll = new Runnable() {
            @Override
            public void run() {
                // A tab near the start gives a negative target: left 40, tab width 80 and strip
                // 400 give 40 - 160 = -120, which smoothScrollTo clamps to 0.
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
        // pendingScroll survives a detach, so a cancelled scroll is posted again here.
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
     * There is no empty-list guard here; getChildAt answers null for missing tabs, so out-of-range
     * indexes skip the restyling. The old tab returns to the F24 size, C3 colour and outlined
     * background, and the new one takes the F28 size, C5 colour and its own background.
     */
    public void setCurrentItem(int item) {
        final int oldSelected = selectedIndex;
        // Update tab layout's selected states
        if (oldSelected >= 0) {
            RelativeLayout lastTab = (RelativeLayout) tabContainer.getChildAt(oldSelected);
            if (lastTab != null) {
                TextView tv = lastTab.findViewById(R.id.tv_name);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.F24));
                tv.setTextColor(getContext().getResources().getColor(R.color.C3));
                tv.setBackgroundResource(R.drawable.circular_box_tran_c3_8);
            }
        }
        if (item >= 0) {
            RelativeLayout currentTab = (RelativeLayout) tabContainer.getChildAt(item);
            if (currentTab != null) {
                TextView tv = currentTab.findViewById(R.id.tv_name);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.F28));
                tv.setTextColor(getContext().getResources().getColor(R.color.C5));
                tv.setBackgroundResource(R.drawable.circular_box_yellor_8);
            }
            // Stored even when no tab exists at item; in that case the loop below neither selects
            // nor scrolls.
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
        // Example: with tab 1 selected, tapping tab 1 reports nothing and tapping tab 3 reports 3.
        // A negative item never reports and leaves selectedIndex as it was.
        if (oldSelected != item && item >= 0 && reselectedListener != null) {
            reselectedListener.onTabReselected(item);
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
     * Null turns the selection callbacks off.
     */
    public void setOnTabReselectedListener(OnTabReselectedListener listener) {
        reselectedListener = listener;
    }

}
