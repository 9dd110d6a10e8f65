/*
 * Runs after the error-response icon plays, calling completeAfterFeedback(true, true) and handing
 * off to PlayRecordFinishCallback.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class PlayRecordWaitCallback implements FragmentLearnStoryFive.CompletionCallback {
    final PlayRecordCallback parent;
    PlayRecordWaitCallback(PlayRecordCallback parent) {
        this.parent = parent;
    }
    @Override
    public void onComplete() {
        parent.fragment.completeAfterFeedback(true, true, new PlayRecordFinishCallback(this));
    }
}
