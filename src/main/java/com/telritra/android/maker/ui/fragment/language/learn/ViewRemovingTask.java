/*
 * Removes the animated view from the fragment's icon container, unless the fragment reports its
 * view destroyed by the time this posted task runs.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ViewRemovingTask implements Runnable {
    final ViewRemovingAnimationListener animationListener;

    ViewRemovingTask(ViewRemovingAnimationListener listener) {
        this.animationListener = listener;
    }

    @Override
    public void run() {
        if (this.animationListener.fragment.isViewDestroyed()) {
            return;
        }
        this.animationListener.fragment.iconShower.removeView(this.animationListener.view);
    }
}
