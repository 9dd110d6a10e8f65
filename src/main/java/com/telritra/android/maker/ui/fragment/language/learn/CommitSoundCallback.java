/*
 * Third link of the starred award chain, reached after the gain-star animations: it plays the
 * commit-ok sound with the ok GIF in givAsrCommitComplete. StatusOkCallback then marks the item
 * OK.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.assets.MakerAssetIds;

/** Plays the "commit ok" sound, then updates item status and finishes scoring. */
class CommitSoundCallback implements FragmentLearnStoryFive.CompletionCallback {
  final AwardStepCallback parent;

  CommitSoundCallback(AwardStepCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onComplete() {
    parent.parent.parent.fragment.playGifFeedback(0, parent.parent.parent.fragment.givAsrCommitComplete,
        R.raw.audio_commit_ok, MakerAssetIds.okGifId, new StatusOkCallback(this));
  }
}
