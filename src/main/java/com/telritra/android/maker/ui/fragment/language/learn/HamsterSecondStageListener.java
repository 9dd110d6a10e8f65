/*
 * Middle stage of the hamster chain: after the first replay completes, it plays the gain-star
 * animation once more and then passes control to the item-OK stage.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class HamsterSecondStageListener implements FragmentLearnStoryFive.CompletionCallback {
    final HamsterFirstStageListener firstStage;

    HamsterSecondStageListener(HamsterFirstStageListener outer) {
        this.firstStage = outer;
    }

    @Override
    public void onComplete() {
        firstStage.resultCallback.nextStepListener.fragment.playGainStarAnimation(firstStage.count, new HamsterItemOkListener(this));
    }
}
