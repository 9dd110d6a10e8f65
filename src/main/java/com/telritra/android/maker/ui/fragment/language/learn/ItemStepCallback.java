/*
 * Middle link of the chain. When the second runScoreStep finishes, it runs the same index a third
 * time and passes an ItemOkCallback to finish the item.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

/**
 * 完成项的回调
 */
class ItemStepCallback implements FragmentLearnStoryFive.CompletionCallback {
    final ScoreStepCallback scoreStep;

    ItemStepCallback(ScoreStepCallback scoreStep) {
        this.scoreStep = scoreStep;
    }

    @Override
    public void onComplete() {
        scoreStep.listener.fragment.runScoreStep(scoreStep.index, new ItemOkCallback(this));
    }
}
