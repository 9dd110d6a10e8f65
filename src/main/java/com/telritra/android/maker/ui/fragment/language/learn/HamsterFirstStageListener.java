/*
 * Completion callback that replays the gain-star animation with the stored count, then chains a
 * second-stage listener that wraps this object.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class HamsterFirstStageListener implements FragmentLearnStoryFive.CompletionCallback {
    final HamsterResultCallback resultCallback;
    final int count;

    HamsterFirstStageListener(HamsterResultCallback outer, int count) {
        this.resultCallback = outer;
        this.count = count;
    }

    @Override
    public void onComplete() {
        // The second stage reaches the result callback and the count through this object.
        resultCallback.nextStepListener.fragment.playGainStarAnimation(count, new HamsterSecondStageListener(this));
    }
}
