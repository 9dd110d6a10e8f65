/*
 * When an animation ends, posts a ViewRemovingTask through the fragment instead of removing the
 * view inside the callback. Start and repeat events are ignored.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.view.animation.Animation;

class ViewRemovingAnimationListener implements Animation.AnimationListener {
    final FragmentLearnStoryFive fragment;
    final View view;

    ViewRemovingAnimationListener(FragmentLearnStoryFive fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.fragment.postTask(new ViewRemovingTask(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
