/*
 * Receives SceneScoreDialog results for CommitClickListener. onSubmit sets the shared flag,
 * dismisses the dialog, applies the level and multiplier, and updates the shown star count in one
 * of two ways. onCancel re-enables the commit button. onDismiss restarts the current item and, for
 * a typing child scene, also sets the shared flag.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.maker.widget.SceneScoreDialog;

class StarDialogListener implements SceneScoreDialog.ScoreListener {
    final CommitClickListener commitClick;
    final boolean[] committed;
    final SceneScoreDialog dialog;
    final View view;

    StarDialogListener(CommitClickListener commitClickListener, boolean[] committed, SceneScoreDialog scoreDialog, View view) {
        this.commitClick = commitClickListener;
        this.committed = committed;
        this.dialog = scoreDialog;
        this.view = view;
    }

    @Override
    public void onSubmit(int score, int level, int multiplier, boolean isDelayed) {
        int earnedStars;
        // starRate is stored first because both branches below read it for the star arithmetic.
        this.commitClick.fragment.starRate = multiplier;
        // The flag is set before dismiss(), because DialogDismissListener checks it when the
        // dialog closes and would otherwise re-enable the commit button.
        this.committed[0] = true;
        this.dialog.dismiss();
        this.commitClick.fragment.tvStarNumber.setVisibility(View.VISIBLE);
        this.commitClick.fragment.ivGainStar.setVisibility(View.VISIBLE);
        this.commitClick.fragment.scoreLevel = level;
        this.commitClick.fragment.applyScore(level, multiplier);
        // When isDelayed is true, the shown count is replaced by score times starRate and the score goes
        // through the three-step submit chain. Otherwise the amount is added to the shown count
        // and the upload message is posted directly.
        if (isDelayed) {
            Integer.parseInt(this.commitClick.fragment.tvStarNumber.getText().toString());
            if (score != 0) {
                // For example, score = 2 with starRate 3 shows 6.
                earnedStars = this.commitClick.fragment.starRate * score;
                // scoredFlag is "1" for a non-zero score and "0" for zero, in both branches.
                this.commitClick.fragment.scoredFlag = "1";
            } else {
                this.commitClick.fragment.scoredFlag = "0";
                earnedStars = 0;
            }
            this.commitClick.fragment.tvStarNumber.setVisibility(View.VISIBLE);
            this.commitClick.fragment.ivGainStar.setVisibility(View.VISIBLE);
            this.commitClick.fragment.tvStarNumber.setText(String.valueOf(earnedStars));
            // Starts the chain ScoreSaveCallback, then SaveThenUploadCallback, then
            // SaveUploadDoneCallback. The loading indicator and message 10003 come only at its
            // end.
            this.commitClick.fragment.onAnswerCommitted(score, new ScoreSaveCallback(this, score));
            return;
        }
        // The shown text must parse as an integer; a non-numeric value throws
        // NumberFormatException after the flag and score are already applied.
        int shownStars = Integer.parseInt(this.commitClick.fragment.tvStarNumber.getText().toString());
        // A zero score adds nothing, so a shown 4 stays 4.
        int addedStars = score != 0 ? score * this.commitClick.fragment.starRate : 0;
        if (score != 0) {
            this.commitClick.fragment.scoredFlag = "1";
        } else {
            this.commitClick.fragment.scoredFlag = "0";
        }
        // For example, a shown 4 with score = 2 and starRate 3 becomes 10.
        this.commitClick.fragment.tvStarNumber.setText(String.valueOf(shownStars + addedStars));
        this.commitClick.fragment.lavTypingCommit.setVisibility(View.INVISIBLE);
        this.commitClick.fragment.showLoading("上传中", null);
        this.commitClick.fragment.uiHandler.sendEmptyMessage(10003);
    }

    @Override
    public void onCancel() {
        // Cancel leaves the shared flag as it is; the button is re-enabled and its state refreshed
        // here.
        this.view.setEnabled(true);
        this.commitClick.fragment.updateButtonState(this.commitClick.fragment.btnTypingCommit);
        this.commitClick.fragment.onScoreDialogClosed();
    }

    @Override
    public void onDismiss() {
        // Only typing child scenes set the flag here, which stops DialogDismissListener from
        // re-enabling the button if it runs afterwards.
        if (this.commitClick.fragment.childScene != null && (this.commitClick.fragment.childScene instanceof TypingChildScene)) {
            this.committed[0] = true;
        }
        // Restarts the item at currentIndex before telling the fragment that the dialog has
        // closed.
        this.commitClick.fragment.restartItem(this.commitClick.fragment.currentIndex);
        this.commitClick.fragment.onScoreDialogClosed();
    }
}
