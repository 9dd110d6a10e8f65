/*
 * Receives the score dialog's result and updates the star counter, either at once or through an
 * animated reward chain. Submitting stores the level and multiplier, closes the dialog and shows
 * the star views; cancel and dismiss hand control back to the fragment.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.widget.SceneScoreDialog;

class RatingDialogListener implements SceneScoreDialog.ScoreListener {
    final SceneScoreDialog dialog;
    final FragmentLearnStoryFive fragment;

    RatingDialogListener(FragmentLearnStoryFive fragment, SceneScoreDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onSubmit(int score, int level, int multiplier, boolean isDelayed) {
        int earnedStars = 0;
        fragment.starMultiplier = multiplier;
        dialog.dismiss();

        fragment.tvStarNumber.setVisibility(View.VISIBLE);
        fragment.ivGainStar.setVisibility(View.VISIBLE);
        fragment.scoreLevel = level;

        fragment.updateScoreLevel(level, multiplier);
        // In the delayed case the label shows only this round's stars; for example, score 3 with
        // multiplier 2 shows "6". The gain animation then starts StarRewardCallback with the raw
        // score.
        if (isDelayed) {
            // The current count is only parsed here; the label shows the stars earned this time
            Integer.parseInt(fragment.tvStarNumber.getText().toString());
            if (score != 0) {
                earnedStars = score * fragment.starMultiplier;
                fragment.scoredFlag = "1";
            } else {
                fragment.scoredFlag = "0";
            }
            fragment.tvStarNumber.setText(String.valueOf(earnedStars));
            fragment.playGainStarAnimation(score, new StarRewardCallback(this, score));
        } else {
            // The label must hold an integer, and the earned stars are added to it: "10" with
            // score 3 and multiplier 2 becomes "16". A zero score adds nothing and sets scoredFlag
            // to "0".
            int totalStars = Integer.parseInt(fragment.tvStarNumber.getText().toString());
            if (score != 0) {
                earnedStars = score * fragment.starMultiplier;
                fragment.scoredFlag = "1";
            } else {
                fragment.scoredFlag = "0";
            }
            fragment.tvStarNumber.setText(String.valueOf(totalStars + earnedStars));
            fragment.onScoreFinished(score);
        }
    }

    @Override
    public void onCancel() {
        fragment.resumeAfterScoring();
    }

    @Override
    public void onDismiss() {
        // Dismissing also restores the current item before resuming.
        fragment.restoreItem(fragment.currentIndex);
        fragment.resumeAfterScoring();
    }
}
