/*
 * First link of the completion chain: on completion it plays the story step at its index with a
 * ChainedCompletionCallback, which later leads on to CompletionCallbackInner.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class IndexedCompletionCallback implements FragmentLearnStoryFive.CompletionCallback {
    final int index;
    final DrawStarPickListener starPick;

    IndexedCompletionCallback(DrawStarPickListener starPickListener, int i) {
        this.starPick = starPickListener;
        this.index = i;
    }

    @Override
    public void onComplete() {
        this.starPick.drawListener.fragment.playStoryStep(this.index, new ChainedCompletionCallback(this));
    }
}
