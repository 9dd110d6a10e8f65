/*
 * Runs after the gain-star animation in the crop-draw chain. It shows the commit-complete gif with
 * the commit sound and hands the next step to CommitCompleteCallback, which does the upload.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.assets.MakerAssetIds;

class CommitSubmitCallback implements FragmentLearnStoryFive.CompletionCallback {
    final CropDrawDelayedScoreRunnable delayedScore;

    CommitSubmitCallback(CropDrawDelayedScoreRunnable delayedScore) {
        this.delayedScore = delayedScore;
    }

    @Override
    public void onComplete() {
        // Always uses the English commit sound, unlike AnimationCompleteCallback, which chooses by
        // language.
        delayedScore.scoreDialog.cropResult.saver.fragment.showCommitComplete(0,
                delayedScore.scoreDialog.cropResult.saver.fragment.givAsrCommitComplete,
                R.raw.audio_commit_ok, MakerAssetIds.okGifId, new CommitCompleteCallback(this));
    }
}
