/*
 * Last step of the delayed score path: once the voice ends, it asks the fragment to show the
 * result with the original star count and the multiplied score.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ScoreCompleteCallback implements FragmentLearnStoryFive.CompletionCallback {
    final DelayedScoreRunnable runnable;

    ScoreCompleteCallback(DelayedScoreRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onComplete() {
        runnable.scoreCallback.fragment.showResult(runnable.scoreCallback.starCount, runnable.score, null, true);
    }
}
