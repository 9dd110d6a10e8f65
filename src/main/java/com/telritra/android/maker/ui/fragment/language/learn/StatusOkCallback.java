/*
 * Last link of the starred award chain: it marks the fragment's current item OK, then calls
 * finishScoring with the stars kept by ScoreAwardCallback, three parents up.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.enums.ItemStatus;

class StatusOkCallback implements FragmentLearnStoryFive.CompletionCallback {
  final CommitSoundCallback parent;

  StatusOkCallback(CommitSoundCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onComplete() {
    parent.parent.parent.parent.fragment.getItem(
        parent.parent.parent.parent.fragment.currentItemIndex).setStatus(ItemStatus.OK);
    parent.parent.parent.parent.fragment.finishScoring(parent.parent.parent.stars);
  }
}
