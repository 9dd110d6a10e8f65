/*
 * Once the posted delay has elapsed, restarts the Lottie animation held by the listener that
 * scheduled this runnable.
 */
package com.telritra.android.maker.widget;

class AnimationDelayRunnable implements Runnable {

    final AnimationEndListener listener;

    AnimationDelayRunnable(AnimationEndListener animationEndListener) {
        this.listener = animationEndListener;
    }

    @Override
    public void run() {
        this.listener.lottieView.playAnimation();
    }
}
