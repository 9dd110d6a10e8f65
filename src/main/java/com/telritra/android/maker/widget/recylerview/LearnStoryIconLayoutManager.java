package com.telritra.android.maker.widget.recylerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The learn player's icon-group row. Scrolling can be switched off (the player locks the row while
 * a group is being answered); auto-scrolling lets the player move the row itself while manual
 * scrolling stays off.
 */
public class LearnStoryIconLayoutManager extends LinearLayoutManager {

    private boolean scrollEnabled = true;
    private boolean autoScrolling;

    public LearnStoryIconLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public void setAutoScrolling(boolean autoScrolling) {
        this.autoScrolling = autoScrolling;
    }

    @Override
    public boolean canScrollHorizontally() {
        return (scrollEnabled || autoScrolling) && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return (scrollEnabled || autoScrolling) && super.canScrollVertically();
    }
}
