/*
 * Last step of the crop-draw scoring chain: after the commit-complete display finishes, it shows
 * an uploading loader and uploads the total saved in CropDrawDelayedScoreRunnable.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class CommitCompleteCallback implements FragmentLearnStoryFive.CompletionCallback {
    final CommitSubmitCallback submitCallback;

    CommitCompleteCallback(CommitSubmitCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    @Override
    public void onComplete() {
        // The field chain walks back through each earlier step to reach the fragment.
        submitCallback.delayedScore.scoreDialog.cropResult.saver.fragment.showLoading("上传中", null);
        submitCallback.delayedScore.scoreDialog.cropResult.saver.fragment
                .uploadScore(submitCallback.delayedScore.totalScore);
    }
}
