/*
 * Completion callback that replays the fragment's gain-star animation with the stored count, then
 * hands off to a second stage that wraps this object.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class FlyGophersFirstStageListener implements FragmentLearnStoryFive.CompletionCallback {
    final FlyGophersResultCallback resultCallback;
    final int count;

    FlyGophersFirstStageListener(FlyGophersResultCallback outer, int count) {
        this.resultCallback = outer;
        this.count = count;
    }

    @Override
    public void onComplete() {
        // The new stage keeps a reference to this object, so later stages can reach the result
        // callback and the count.
        resultCallback.nextStepListener.fragment.playGainStarAnimation(count, new FlyGophersSecondStageListener(this));
    }
}
