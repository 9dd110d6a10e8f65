/*
 * Fades a view out with the alpha_out animation. FadeOutListener then posts RemoveIconTask, which
 * removes the view from the fragment's icon shower.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.telritra.android.maker.R;

class FadeOutRunnable3 implements Runnable {
    final View view;
    final FragmentLearnStoryFive fragment;

    FadeOutRunnable3(final FragmentLearnStoryFive fragment, final View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        // Skips the fade entirely when the fragment's view is already gone.
        if (fragment.isViewDestroyed()) {
            return;
        }
        final Animation fadeOut = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.alpha_out);
        // Fixes the fade at 500 ms, whatever duration the animation resource sets.
        fadeOut.setDuration(500L);
        fadeOut.setAnimationListener(new FadeOutListener(this));
        view.startAnimation(fadeOut);
    }
}
