/*
 * Completion of the gain-star animation started by DelayedScoreRunnableAlt. It shows the
 * commit-complete gif with the English commit sound, then passes control to
 * UploadCompleteCallback, which uploads the score.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.assets.MakerAssetIds;

class SubmitCallback implements FragmentLearnStoryFive.CompletionCallback {
    final DelayedScoreRunnableAlt delayedScoreAlt;

    SubmitCallback(DelayedScoreRunnableAlt delayedScoreAlt) {
        this.delayedScoreAlt = delayedScoreAlt;
    }

    @Override
    public void onComplete() {
        // The numeric argument 0 matches the one CommitSubmitCallback passes in the crop-draw
        // chain.
        delayedScoreAlt.starListener.handler.saver.fragment.showCommitComplete(0,
                delayedScoreAlt.starListener.handler.saver.fragment.givAsrCommitComplete,
                R.raw.audio_commit_ok, MakerAssetIds.okGifId, new UploadCompleteCallback(this));
    }
}
