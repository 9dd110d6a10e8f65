/*
 * Fades an icon image, and whichever of its two companion views are visible, from opaque to
 * transparent over durationMs. When the fade ends, FadeOutAnimationListener removes the icon view
 * from the fragment's list and container.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

class FadeOutRunnable implements Runnable {
    final int durationMs;
    final View firstView;
    final View secondView;
    final View iconView;
    final FragmentLearnStoryFive fragment;
    final ImageView imageView;

    FadeOutRunnable(FragmentLearnStoryFive fragment, int durationMs, ImageView imageView, View iconView,
                    View firstView, View secondView) {
        this.fragment = fragment;
        this.durationMs = durationMs;
        this.imageView = imageView;
        this.firstView = iconView;
        this.secondView = firstView;
        this.iconView = secondView;
    }

    @Override
    public void run() {
        // One AlphaAnimation instance is shared by every animated view, so they fade in step and
        // report to the single listener attached below.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(durationMs);
        imageView.startAnimation(animation);
        // Hidden companions are skipped, so only views the user can see are animated.
        if (firstView.getVisibility() == View.VISIBLE) {
            firstView.startAnimation(animation);
        }
        if (secondView.getVisibility() == View.VISIBLE) {
            secondView.startAnimation(animation);
        }
        animation.setAnimationListener(new FadeOutAnimationListener(this));
    }
}
