package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

/**
 * An excluded child of clearIconShowerViews: removed from the icon shower without the fade, once
 * the 1000 ms delay has passed.
 */
class DelayedChildRunnable implements Runnable {
    final FragmentLearnStoryFive fragment;
    final View child;

    DelayedChildRunnable(FragmentLearnStoryFive fragment, View child) {
        this.fragment = fragment;
        this.child = child;
    }

    @Override
    public void run() {
        // Once the page is destroyed, the removal is skipped.
        if (fragment.isViewDestroyed()) {
            return;
        }
        fragment.iconShower.removeView(child);
    }
}
