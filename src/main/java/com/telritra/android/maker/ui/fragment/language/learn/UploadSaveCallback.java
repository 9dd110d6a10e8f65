/*
 * Second step of the commit chain begun by DialogScoreListener: when the first commit completes,
 * commits the same stars again with UploadDoneCallback next.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class UploadSaveCallback implements FragmentLearnStoryFive.CompletionCallback {
    final UploadStepCallback stepListener;
    UploadSaveCallback(UploadStepCallback stepListener) {
        this.stepListener = stepListener;
    }
    @Override
    public void onComplete() {
        stepListener.scoreListener.fragment.onAnswerCommitted(stepListener.stars, new UploadDoneCallback(this));
    }
}
