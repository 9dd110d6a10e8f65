/*
 * Second step of the reward chain that RatingDialogListener starts: it shows the same star reward
 * again with the stored count, then lets StatusUpdateCallback set the item's status.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class StarRewardChainCallback implements FragmentLearnStoryFive.CompletionCallback {
    final StarRewardCallback rewardCallback;

    StarRewardChainCallback(StarRewardCallback rewardCallback) {
        this.rewardCallback = rewardCallback;
    }

    @Override
    public void onComplete() {
        RatingDialogListener ratingListener2 = rewardCallback.ratingListener;
        ratingListener2.fragment.showStarReward(rewardCallback.starCount,
                new StatusUpdateCallback(this));
    }
}
