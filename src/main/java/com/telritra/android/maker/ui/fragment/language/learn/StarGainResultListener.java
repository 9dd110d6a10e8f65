/*
 * Handles the result of a SceneScoreDialog. It stores star and score on the fragment, applies
 * them, and updates the total shown in tvStarNumber. When isCheckStoryScore is set, the total is
 * replaced by star times type and the three-step runScoreStep chain starts. Otherwise type times
 * star is added to the shown total and onScoreFinished runs at once. Cancel and dismiss both end
 * in onScoreDialogClosed.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.widget.SceneScoreDialog;

/**
 * SceneScoreDialog 的评分回调
 */
class StarGainResultListener implements SceneScoreDialog.ScoreListener {
    final FragmentLearnStoryFive fragment;
    final SceneScoreDialog dialog;

    StarGainResultListener(FragmentLearnStoryFive fragment, SceneScoreDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onSubmit(int type, int score, int star, boolean isCheckStoryScore) {
        // starValue must be stored before the branches below, which read it back from the
        // fragment.
        fragment.starValue = star;
        dialog.dismiss();

        fragment.tvStarNumber.setVisibility(View.VISIBLE);
        fragment.ivGainStar.setVisibility(View.VISIBLE);
        fragment.sceneScore = score;
        fragment.applySceneScore(score, star);

        if (isCheckStoryScore) {
            // 选中
            Integer.parseInt(fragment.tvStarNumber.getText().toString());
            int storyScoreAfter;
            if (type != 0) {
                // With star 2 and type 3 the total becomes 6, whatever it was before. Type 0 sets
                // it to 0 and scoreFlag to "0".
                storyScoreAfter = fragment.starValue * type;
                fragment.scoreFlag = "1";
            } else {
                fragment.scoreFlag = "0";
                storyScoreAfter = 0;
            }
            fragment.tvStarNumber.setVisibility(View.VISIBLE);
            fragment.ivGainStar.setVisibility(View.VISIBLE);
            fragment.tvStarNumber.setText(String.valueOf(storyScoreAfter));
            // The type is used as the step index; ScoreStepCallback and the callbacks after it run
            // the follow-up steps.
            fragment.runScoreStep(type, new ScoreStepCallback(this, type));
        } else {
            // 未选中
            int storyScore = Integer.parseInt(fragment.tvStarNumber.getText().toString());

            int storyScoreAfter;
            if (type != 0) {
                // A shown total of 5 with type 2 and star 3 becomes 11; type 0 keeps 5.
                storyScoreAfter = storyScore + type * fragment.starValue;
                fragment.scoreFlag = "1";
            } else {
                storyScoreAfter = storyScore;
                fragment.scoreFlag = "0";
            }
            fragment.tvStarNumber.setText(String.valueOf(storyScoreAfter));
            fragment.onScoreFinished(type);
        }
    }

    @Override
    public void onCancel() {
        fragment.onScoreDialogClosed();
    }

    @Override
    public void onDismiss() {
        // Dismiss reports the item at currentIndex before the close handling that cancel also
        // runs.
        fragment.onItemScoreDismissed(fragment.currentIndex);
        fragment.onScoreDialogClosed();
    }
}
