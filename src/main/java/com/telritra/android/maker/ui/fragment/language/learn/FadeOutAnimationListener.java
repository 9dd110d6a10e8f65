/*
 * End-of-fade handler for FadeOutRunnable. When the alpha animation finishes, the runnable's
 * iconView is dropped from whichever icon list is active, first or second, and detached from the
 * drag container.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.animation.Animation;

class FadeOutAnimationListener implements Animation.AnimationListener {
    final FadeOutRunnable runnable;

    FadeOutAnimationListener(FadeOutRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Any exception during removal is ignored, so it does not propagate out of the animation
        // callback.
        try {
            if (runnable.fragment.firstListActive) {
                runnable.fragment.firstIconViews.remove(runnable.iconView);
                runnable.fragment.dragIconShower.removeView(runnable.iconView);
            } else {
                runnable.fragment.secondIconViews.remove(runnable.iconView);
                runnable.fragment.dragIconShower.removeView(runnable.iconView);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
