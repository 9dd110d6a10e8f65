package com.telritra.android.maker.ui.fragment.language.learn;

/**
 * No-op listener passed by {@link BackgroundHideTask} when showing the icons.
 */
class EmptyCompleteCallback implements FragmentLearnStoryFive.CompletionCallback {

    /**
     * @param backgroundHideTask the parent background-hide task (not used)
     */
    EmptyCompleteCallback(BackgroundHideTask backgroundHideTask) {
    }

    /**
     * Nothing follows once the icons are shown; the constructor argument is not kept.
     */
    @Override
    public void onComplete() {
        // Intentionally empty
    }
}
