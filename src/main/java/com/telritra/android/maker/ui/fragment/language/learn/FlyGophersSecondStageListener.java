/*
 * Middle stage of the star chain: once the first replay completes, it plays the gain-star
 * animation again with the same count and then hands off to the item-OK stage.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class FlyGophersSecondStageListener implements FragmentLearnStoryFive.CompletionCallback {
    final FlyGophersFirstStageListener firstStage;

    FlyGophersSecondStageListener(FlyGophersFirstStageListener outer) {
        this.firstStage = outer;
    }

    @Override
    public void onComplete() {
        firstStage.resultCallback.nextStepListener.fragment.playGainStarAnimation(firstStage.count, new FlyGophersItemOkListener(this));
    }
}
