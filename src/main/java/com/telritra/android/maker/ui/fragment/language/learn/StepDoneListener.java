/*
 * Last link of the replay star chain. After the third star animation completes, it marks the
 * fragment's current item OK and completes it with the original gained stars. It reaches the
 * fragment back through each earlier link.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.enums.ItemStatus;

class StepDoneListener implements FragmentLearnStoryFive.CompletionCallback {
    final StepChainListener stepChainListener;

    StepDoneListener(StepChainListener stepChainListener) {
        this.stepChainListener = stepChainListener;
    }

    @Override
    public void onComplete() {
        stepChainListener.stepStartListener.rewardDialogCallback.uploadClickListener.fragment.getItem(stepChainListener.stepStartListener.rewardDialogCallback.uploadClickListener.fragment.currentIndex).setStatus(ItemStatus.OK);
        stepChainListener.stepStartListener.rewardDialogCallback.uploadClickListener.fragment.completeItem(stepChainListener.stepStartListener.stars);
    }
}
