/*
 * Fades an image and up to two extra views from fully opaque to transparent over the given
 * duration. It then takes fadeView out of whichever drag-view list is active and off the drag icon
 * layer. One AlphaAnimation is built per run and shared by every view it animates, and the cleanup
 * happens in its end listener.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Fades the given views out and then removes the dragged view from the board.
 */
class FadeOutRunnable2 implements java.lang.Runnable {
    final FragmentLearnStoryFive fragment;
    final int duration;
    final ImageView fadeImage;
    /**
     * Must be non-null along with optionalViewB, because run reads its visibility; it is faded
     * only when it is currently VISIBLE.
     */
    final View optionalViewA;
    final View optionalViewB;
    final View fadeView;
    FadeOutRunnable2(FragmentLearnStoryFive fragment, int duration, ImageView fadeImage, View optionalViewA, View optionalViewB, View fadeView) {
        this.fragment = fragment;
        this.duration = duration;
        this.fadeImage = fadeImage;
        this.optionalViewA = optionalViewA;
        this.optionalViewB = optionalViewB;
        this.fadeView = fadeView;
    }

    @Override
    public void run() {
        Animation vAlpha = new AlphaAnimation(1.0f, 0.0f);
        vAlpha.setDuration(duration);
        fadeImage.startAnimation(vAlpha);
        if (optionalViewA.getVisibility() == View.VISIBLE) {
            optionalViewA.startAnimation(vAlpha);
        }
        if (optionalViewB.getVisibility() == View.VISIBLE) {
            optionalViewB.startAnimation(vAlpha);
        }
        vAlpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    // useChildScene selects the list the view was tracked in: altDragViews for the
                    // child scene and mainDragViews otherwise. In both cases the view also leaves
                    // dragIconShower, and any exception thrown by the removal is swallowed.
                    if (fragment.useChildScene) {
                        fragment. altDragViews.remove(fadeView);
                        fragment. dragIconShower.removeView(fadeView);
                    } else {
                        fragment. mainDragViews.remove(fadeView);
                        fragment. dragIconShower.removeView(fadeView);
                    }
                } catch (Exception localException) {
                }
            }
        });
    }
}
