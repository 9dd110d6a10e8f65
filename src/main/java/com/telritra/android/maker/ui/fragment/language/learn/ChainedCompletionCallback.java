/*
 * Second link of the completion chain: when a step finishes, it calls playStoryStep again with the
 * same index and hands the next completion to CompletionCallbackInner.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ChainedCompletionCallback implements FragmentLearnStoryFive.CompletionCallback {
    final IndexedCompletionCallback indexed;

    ChainedCompletionCallback(IndexedCompletionCallback indexedCompletionCallback) {
        this.indexed = indexedCompletionCallback;
    }

    @Override
    public void onComplete() {
        this.indexed.starPick.drawListener.fragment.playStoryStep(this.indexed.index, new CompletionCallbackInner(this));
    }
}
