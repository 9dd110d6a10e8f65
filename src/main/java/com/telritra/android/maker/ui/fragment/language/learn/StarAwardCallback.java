/*
 * Ends the no-star path after the commit-ok GIF: it adds stars times maxStar to the count shown in
 * tvStarNumber, sets scoreFlag, then calls finishScoring(stars).
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class StarAwardCallback implements FragmentLearnStoryFive.CompletionCallback {
  final RecordDialogListener parent;
  final int stars;

  StarAwardCallback(RecordDialogListener parent, int stars) {
    this.parent = parent;
    this.stars = stars;
  }

  @Override
  public void onComplete() {
    int currentStarNumber = Integer.parseInt(parent.fragment.tvStarNumber.getText().toString());
    int nextStarNumber;
    if (stars != 0) {
      nextStarNumber = stars * parent.fragment.maxStar;
      parent.fragment.scoreFlag = "1";
    } else {
      nextStarNumber = 0;
      parent.fragment.scoreFlag = "0";
    }
    // This adds to the shown count: text 4 with 2 stars and maxStar 3 gives 10.
    parent.fragment.tvStarNumber.setText(String.valueOf(currentStarNumber + nextStarNumber));
    parent.fragment.finishScoring(stars);
  }
}
