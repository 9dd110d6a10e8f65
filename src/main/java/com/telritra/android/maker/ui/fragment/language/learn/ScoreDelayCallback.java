/*
 * Turns a completion into a delayed score display. The score is starCount times multiplier (for
 * example, 3 stars at multiplier 2 give 6), and DelayedScoreRunnable is posted 500 ms later.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ScoreDelayCallback implements FragmentLearnStoryFive.CompletionCallback {
    final int multiplier;
    final int starCount;
    final FragmentLearnStoryFive fragment;

    ScoreDelayCallback(FragmentLearnStoryFive fragment, int starCount, int multiplier) {
        this.fragment = fragment;
        this.starCount = starCount;
        this.multiplier = multiplier;
    }

    @Override
    public void onComplete() {
        int score = starCount * multiplier;
        fragment.postTaskDelayed(new DelayedScoreRunnable(this, score), 500);
    }
}
