/*
 * Listens to the fade-out that FadeOutRunnable3 starts. When the fade ends and the fragment's view
 * still exists, it posts a task that removes the faded view from the icon container.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.animation.Animation;

class FadeOutListener implements Animation.AnimationListener {
    final FadeOutRunnable3 runnable;

    FadeOutListener(final FadeOutRunnable3 runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        if (runnable.fragment.isViewDestroyed()) {
            return;
        }
        runnable.fragment.postTask(new RemoveIconTask(this));
    }
}
