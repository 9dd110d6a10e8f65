/*
 * First link of the completion chain. StarGainResultListener passes it to runScoreStep with the
 * score type. When that step completes, it runs the same index again with an ItemStepCallback.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

/**
 * 评分步骤完成后的回调
 */
class ScoreStepCallback implements FragmentLearnStoryFive.CompletionCallback {
    final StarGainResultListener listener;
    final int index;

    ScoreStepCallback(StarGainResultListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onComplete() {
        listener.fragment.runScoreStep(index, new ItemStepCallback(this));
    }
}
