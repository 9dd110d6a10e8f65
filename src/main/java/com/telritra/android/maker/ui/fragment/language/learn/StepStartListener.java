/*
 * First link of the replay star chain. When RewardDialogCallback's star animation completes, it
 * plays it again with StepChainListener as the next step.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class StepStartListener implements FragmentLearnStoryFive.CompletionCallback {
    final RewardDialogCallback rewardDialogCallback;
    /**
     * This is the raw gained star count, not multiplied. Later links read it from here.
     */
    final int stars;

    StepStartListener(RewardDialogCallback rewardDialogCallback, int stars) {
        this.rewardDialogCallback = rewardDialogCallback;
        this.stars = stars;
    }

    @Override
    public void onComplete() {
        rewardDialogCallback.uploadClickListener.fragment.playGainStarAnimation(stars, new StepChainListener(this));
    }
}
