/*
 * When run, it fades the target view from full opacity to 0.3 and moves it by rect.getY() on the Y
 * axis, both over fadeDuration. A FadeOutEndListener is then attached to finish the chain; a view
 * that is not VISIBLE is left untouched.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

/**
 * 目标视图可见时，渐隐并下移
 */
class ClickFadeOutRunnable implements Runnable {
    final ClickAnimEndListener clickAnim;

    ClickFadeOutRunnable(ClickAnimEndListener clickAnim) {
        this.clickAnim = clickAnim;
    }

    @Override
    public void run() {
        if (clickAnim.targetView.getVisibility() == View.VISIBLE) {
            // Passing true makes both child animations share the set's interpolator.
            AnimationSet animationSet = new AnimationSet(true);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.3f);
            // Fill-after keeps the faded, moved state on screen until FadeOutEndListener sets the
            // view to GONE.
            alphaAnimation.setFillAfter(true);
            alphaAnimation.setDuration(clickAnim.fadeDuration);
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    0, 0, 0, clickAnim.rect.getY());
            translateAnimation.setDuration(clickAnim.fadeDuration);
            translateAnimation.setFillAfter(true);
            animationSet.addAnimation(alphaAnimation);
            animationSet.addAnimation(translateAnimation);
            clickAnim.targetView.startAnimation(animationSet);
            animationSet.setAnimationListener(new FadeOutEndListener(this));
        }
    }
}
