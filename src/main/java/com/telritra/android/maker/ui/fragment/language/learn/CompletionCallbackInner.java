/*
 * Last link of the completion chain: it marks the fragment's current step item OK, then finishes
 * the step whose index came through the chain.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.enums.ItemStatus;

class CompletionCallbackInner implements FragmentLearnStoryFive.CompletionCallback {
    final ChainedCompletionCallback chained;

    CompletionCallbackInner(ChainedCompletionCallback chainedCompletionCallback) {
        this.chained = chainedCompletionCallback;
    }

    @Override
    public void onComplete() {
        // The item is looked up by currentIndex at this moment, not by the chained index, so both
        // refer to the same step only if currentIndex still matches.
        this.chained.indexed.starPick.drawListener.fragment.getStepItem(this.chained.indexed.starPick.drawListener.fragment.currentIndex).setStatus(ItemStatus.OK);
        this.chained.indexed.starPick.drawListener.fragment.finishStoryStep(this.chained.indexed.index);
    }
}
