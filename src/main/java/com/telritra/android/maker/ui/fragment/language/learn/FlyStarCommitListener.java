/*
 * Runs when the gain-star animation of the single-star fly path ends. It plays the OK GIF and
 * sound, then hands off to FlyStarUploadListener, which uploads the confirmed star result.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.assets.MakerAssetIds;

class FlyStarCommitListener implements FragmentLearnStoryFive.CompletionCallback {
    final FlyStarShower shower;

    FlyStarCommitListener(FlyStarShower shower) {
        this.shower = shower;
    }

    @Override
    public void onComplete() {
        FragmentLearnStoryFive inner = shower.listener.handler.saver.fragment;
        inner.playGifFeedback(0, inner.givAsrCommitComplete, R.raw.audio_commit_ok, MakerAssetIds.okGifId, new FlyStarUploadListener(this));
    }
}
