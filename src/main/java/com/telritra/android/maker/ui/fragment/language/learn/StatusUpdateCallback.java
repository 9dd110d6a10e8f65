/*
 * End of the delayed reward chain. After both star rewards have shown, it sets the current item's
 * status to OK and reports the raw score, not the multiplied stars, to onScoreFinished, which
 * matches what the immediate path passes.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.enums.ItemStatus;

class StatusUpdateCallback implements FragmentLearnStoryFive.CompletionCallback {
    final StarRewardChainCallback chainCallback;

    StatusUpdateCallback(StarRewardChainCallback chainCallback) {
        this.chainCallback = chainCallback;
    }

    @Override
    public void onComplete() {
        RatingDialogListener ratingListener3 = chainCallback.rewardCallback.ratingListener;
        ratingListener3.fragment.getItem(ratingListener3.fragment.currentIndex).setStatus(ItemStatus.OK);
        RatingDialogListener ratingListener4 = chainCallback.rewardCallback.ratingListener;
        ratingListener4.fragment.onScoreFinished(chainCallback.rewardCallback.starCount);
    }
}
