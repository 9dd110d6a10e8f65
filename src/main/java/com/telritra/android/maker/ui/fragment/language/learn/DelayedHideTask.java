package com.telritra.android.maker.ui.fragment.language.learn;

/**
 * Task that schedules {@link BackgroundHideTask} with a 50&nbsp;ms delay.
 */
class DelayedHideTask implements Runnable {

    /** The parent story fragment. */
    final FragmentLearnStoryFive fragment;

    /** If {@code true}, the icons are shown after the background is hidden. */
    final boolean hideBackground;

    /**
     * @param fragment       the parent story fragment
     * @param hideBackground if {@code true}, also shows the icons
     */
    DelayedHideTask(FragmentLearnStoryFive fragment, boolean hideBackground) {
        this.fragment = fragment;
        this.hideBackground = hideBackground;
    }

    @Override
    public void run() {
        // Adds 50 ms on top of however this task was scheduled; the background work itself is in
        // BackgroundHideTask.
        fragment.postTaskDelayed(new BackgroundHideTask(this), 50);
    }
}
