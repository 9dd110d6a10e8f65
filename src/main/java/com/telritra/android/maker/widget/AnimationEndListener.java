/*
 * Loops a Lottie animation with a pause between runs. Each time the animation ends, a new
 * AnimationDelayRunnable is posted, and it calls playAnimation on the same view after the given
 * number of milliseconds.
 */
package com.telritra.android.maker.widget;

import android.animation.Animator;
import android.os.Handler;

import com.airbnb.lottie.LottieAnimationView;

class AnimationEndListener implements Animator.AnimatorListener {

    final LottieAnimationView lottieView;

    final int delay;

    AnimationEndListener(EmbeddedIconDialog dialog, LottieAnimationView lottieAnimationView, int delay) {
        this.lottieView = lottieAnimationView;
        this.delay = delay;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // new Handler() binds to the Looper of the thread delivering this callback, so the replay
        // runs on that same thread.
        new Handler().postDelayed(new AnimationDelayRunnable(this), (long) this.delay);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
