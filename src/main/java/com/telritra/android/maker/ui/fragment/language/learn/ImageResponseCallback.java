package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.bean.IconType;

/**
 * Completion listener that plays the image-response icons, if there are any,
 * before continuing with the given values.
 */
class ImageResponseCallback implements FragmentLearnStoryFive.CompletionCallback {

    /** The parent story fragment. */
    final FragmentLearnStoryFive fragment;

    /** First value passed on when continuing. */
    final boolean visible;

    /** Second value passed on when continuing. */
    final int first;

    /** Third value passed on when continuing. */
    final int second;

    /**
     * @param fragment the parent story fragment
     * @param visible  first value passed on when continuing
     * @param first    second value passed on when continuing
     * @param second   third value passed on when continuing
     */
    ImageResponseCallback(FragmentLearnStoryFive fragment,
                                        boolean visible,
                                        int first,
                                        int second) {
        this.fragment = fragment;
        this.visible = visible;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onComplete() {
        // Both paths end in continueAfterResponse with the same three values; with image-response
        // icons, only after they play and are hidden.
        if (this.fragment.findIconByType(IconType.ImageResponseIcon) != null) {
            // Prepared before playback of the image-response icons starts.
            fragment.prepareImageResponse();
            fragment.playIconOfType(IconType.ImageResponseIcon, new ResponseChainCallback(this));
        } else {
            fragment.playAnswerAnimation(visible, first, second);
        }
    }
}
