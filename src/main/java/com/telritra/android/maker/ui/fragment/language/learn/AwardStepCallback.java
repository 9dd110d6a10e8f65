/*
 * Second link of the starred award chain: it plays the gain-star animation again with the saved
 * stars, then continues to CommitSoundCallback.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class AwardStepCallback implements FragmentLearnStoryFive.CompletionCallback {
  final ScoreAwardCallback parent;

  AwardStepCallback(ScoreAwardCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onComplete() {
    parent.parent.fragment.playGainStarAnimation(parent.stars, new CommitSoundCallback(this));
  }
}
