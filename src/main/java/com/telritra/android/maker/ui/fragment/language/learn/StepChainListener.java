/*
 * Second link of the replay star chain. When the animation started by StepStartListener completes,
 * it plays the same star count again and hands StepDoneListener the final step.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class StepChainListener implements FragmentLearnStoryFive.CompletionCallback {
    final StepStartListener stepStartListener;

    StepChainListener(StepStartListener stepStartListener) {
        this.stepStartListener = stepStartListener;
    }

    @Override
    public void onComplete() {
        // 将第2步链接到第3步
        stepStartListener.rewardDialogCallback.uploadClickListener.fragment.playGainStarAnimation(stepStartListener.stars, new StepDoneListener(this));
    }
}
