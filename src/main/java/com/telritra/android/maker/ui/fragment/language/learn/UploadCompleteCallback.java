/*
 * Last step of the DelayedScoreRunnableAlt chain: shows an uploading loader and uploads that
 * runnable's total score.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class UploadCompleteCallback implements FragmentLearnStoryFive.CompletionCallback {
    final SubmitCallback submitCallback;

    UploadCompleteCallback(SubmitCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    @Override
    public void onComplete() {
        // Reaches the fragment back through every earlier step of the chain.
        submitCallback.delayedScoreAlt.starListener.handler.saver.fragment.showLoading("上传中", null);
        submitCallback.delayedScoreAlt.starListener.handler.saver.fragment
                .uploadScore(submitCallback.delayedScoreAlt.totalScore);
    }
}
