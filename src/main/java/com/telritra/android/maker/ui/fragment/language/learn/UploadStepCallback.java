/*
 * First step of the commit chain: keeps the submitted stars and, once the fragment's first
 * onAnswerCommitted completes, calls it again with UploadSaveCallback.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class UploadStepCallback implements FragmentLearnStoryFive.CompletionCallback {
    final DialogScoreListener scoreListener;
    final int stars;
    UploadStepCallback(DialogScoreListener scoreListener, int stars) {
        this.scoreListener = scoreListener;
        this.stars = stars;
    }
    @Override
    public void onComplete() {
        scoreListener.fragment.onAnswerCommitted(stars, new UploadSaveCallback(this));
    }
}
