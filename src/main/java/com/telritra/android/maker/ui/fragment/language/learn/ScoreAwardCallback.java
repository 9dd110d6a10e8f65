/*
 * First link of the starred award chain: it keeps the submitted stars and, when the first
 * gain-star animation completes, plays it again into AwardStepCallback.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ScoreAwardCallback implements FragmentLearnStoryFive.CompletionCallback {
  final RecordDialogListener parent;
  final int stars;

  ScoreAwardCallback(RecordDialogListener parent, int stars) {
    this.parent = parent;
    this.stars = stars;
  }

  @Override
  public void onComplete() {
    parent.fragment.playGainStarAnimation(stars, new AwardStepCallback(this));
  }
}
