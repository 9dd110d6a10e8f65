/*
 * Reacts to the ASR score dialog. A submit stores the score on the fragment and starts one of two
 * award chains. With stars, three gain-star animations run through ScoreAwardCallback,
 * AwardStepCallback and CommitSoundCallback and end in StatusOkCallback. Without stars, the
 * commit-ok GIF leads to StarAwardCallback. Both chains end in finishScoring. Cancel re-arms the
 * record button and dismiss refreshes the current item; each then calls onScoreDialogClosed.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.enums.ScoreType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.widget.SceneScoreDialog;

/**
 * Callbacks for the ASR score dialog. Handles score submission display, awarding, and the
 * record-button reset when the dialog is cancelled or dismissed.
 */
class RecordDialogListener implements SceneScoreDialog.ScoreListener {
  final FragmentLearnStoryFive fragment;
  /**
   * A one-element array, so the scored flag set here is seen by every holder of the same array.
   */
  final boolean[] scored;
  final SceneScoreDialog dialog;

  RecordDialogListener(FragmentLearnStoryFive fragment, boolean[] scored,
      SceneScoreDialog dialog) {
    this.fragment = fragment;
    this.scored = scored;
    this.dialog = dialog;
  }

  @Override
  public void onSubmit(int stars, int color, int maxStar, boolean hasStar) {
    scored[0] = true;
    fragment.maxStar = maxStar;
    fragment.scoreSubmitted = true;
    dialog.dismiss();
    fragment.tvStarNumber.setVisibility(View.VISIBLE);
    fragment.ivGainStar.setVisibility(View.VISIBLE);
    fragment.scoreColor = color;
    fragment.applyScoreColor(color, maxStar);
    if (hasStar) {
      int currentStarNumber = Integer.parseInt(fragment.tvStarNumber.getText().toString());
      int nextStarNumber;
      if (stars != 0) {
        // This replaces the shown count rather than adding to it: 2 stars with maxStar 5 shows 10
        // whatever the text held. 0 stars shows 0 and sets scoreFlag to 0.
        nextStarNumber = stars * fragment.maxStar;
        fragment.scoreFlag = "1";
      } else {
        nextStarNumber = 0;
        fragment.scoreFlag = "0";
      }
      fragment.tvStarNumber.setVisibility(View.VISIBLE);
      fragment.ivGainStar.setVisibility(View.VISIBLE);
      fragment.tvStarNumber.setText(String.valueOf(nextStarNumber));
      fragment.playGainStarAnimation(stars, new ScoreAwardCallback(this, stars));
    } else {
      fragment.playGifFeedback(0, fragment.givAsrCommitComplete, R.raw.audio_commit_ok, MakerAssetIds.okGifId, new StarAwardCallback(this, stars));
    }
  }

  @Override
  public void onCancel() {
    fragment.btnRecord.setEnabled(true);
    fragment.lavRecord.playAnimation();
    fragment.lavRecord.setVisibility(View.VISIBLE);
    fragment.btnRecord.setBackgroundResource(
        MakerAssetIds.asrRecordButtons[fragment.asrChildScene.getMaxTryTimes()
            - fragment.asrChildScene.getCurrentTryTimes()]);
    fragment.applyEnabledStyle(fragment.btnRecord);
    fragment.onScoreDialogClosed();
  }

  @Override
  public void onDismiss() {
    // Either no-score type counts as scored on dismiss; when asrChildScene is null the flag is
    // left unchanged.
    if (fragment.asrChildScene != null && fragment.asrChildScene.getScoreType().equals(ScoreType.NO_SCORE_RED)) {
      scored[0] = true;
    } else if (fragment.asrChildScene != null && fragment.asrChildScene.getScoreType().equals(ScoreType.NO_SCORE_VIOLET)) {
      scored[0] = true;
    }
    fragment.refreshItem(fragment.currentItemIndex);
    fragment.onScoreDialogClosed();
  }
}
