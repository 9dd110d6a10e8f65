/*
 * First reward step after the gain-star animation: it shows the star reward for the raw score.
 * StarRewardChainCallback then shows it a second time, and StatusUpdateCallback completes the
 * item.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class StarRewardCallback implements FragmentLearnStoryFive.CompletionCallback {
    final int starCount;
    final RatingDialogListener ratingListener;

    StarRewardCallback(RatingDialogListener ratingListener, int starCount) {
        this.ratingListener = ratingListener;
        this.starCount = starCount;
    }

    @Override
    public void onComplete() {
        ratingListener.fragment.showStarReward(starCount,
                new StarRewardChainCallback(this));
    }
}
