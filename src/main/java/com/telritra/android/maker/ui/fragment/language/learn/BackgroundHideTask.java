package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

/**
 * Clears and hides the background image unless the page is closed, and
 * shows the icons when requested by {@link DelayedHideTask}.
 */
class BackgroundHideTask implements Runnable {

    /** The parent delayed hide-task. */
    private final DelayedHideTask delayed;

    /**
     * @param delayed the parent delayed hide-task
     */
    BackgroundHideTask(DelayedHideTask delayed) {
        this.delayed = delayed;
    }

    @Override
    public void run() {
        // Checked when the task runs, after the 50 ms delay, so a page closed meanwhile is left
        // untouched.
        if (!delayed.fragment.isViewDestroyed()) {
            delayed.fragment.ivBackground.setImageDrawable(null);
            delayed.fragment.ivBackground.setVisibility(View.INVISIBLE);
            // This flag only decides whether icons are shown; the background is cleared either
            // way.
            if (delayed.hideBackground) {
                delayed.fragment.showIcons(true, true, new EmptyCompleteCallback(this));
            }
        }
    }
}
