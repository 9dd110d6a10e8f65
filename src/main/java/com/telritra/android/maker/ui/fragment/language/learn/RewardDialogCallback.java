/*
 * Reacts to the score dialog opened by UploadClickListener. On submit it records the multiplier
 * and colour, sets the shared completed flag, disables both upload buttons and updates the star
 * counter. On a first play it adds the gained stars times the multiplier to the shown total and
 * completes the item at once. On a replay it shows only this round's total and leaves completion
 * to the StepStartListener, StepChainListener and StepDoneListener chain. Cancel and dismiss both
 * reset the fragment state.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.R;
import com.telritra.android.maker.widget.SceneScoreDialog;

class RewardDialogCallback implements SceneScoreDialog.ScoreListener {

    final UploadClickListener uploadClickListener;
    final boolean[] completed;
    final SceneScoreDialog dialog;
    final View view;

    RewardDialogCallback(UploadClickListener uploadClickListener, boolean[] completed, SceneScoreDialog dialog, View view) {
        this.uploadClickListener = uploadClickListener;
        this.completed = completed;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onSubmit(int gainedStars, int gainedColor, int starMultiple, boolean secondPlay) {
        uploadClickListener.fragment.starMultiple = starMultiple;
        // completed is the one-element array shared with UploadDialogDismissListener. It is set
        // before dialog.dismiss(), so the dismiss listener already sees the submit and leaves the
        // commit button disabled.
        completed[0] = true;

        uploadClickListener.fragment.btnUploadCommit.setEnabled(false);
        uploadClickListener.fragment.btnUpload.setEnabled(false);
        dialog.dismiss();
        uploadClickListener.fragment.tvStarNumber.setVisibility(View.VISIBLE);
        uploadClickListener.fragment.ivGainStar.setVisibility(View.VISIBLE);
        uploadClickListener.fragment.gainedColor = gainedColor;
        uploadClickListener.fragment.showStarResult(gainedColor, starMultiple);

        if (secondPlay) {
            // 重播时只显示本次所得星数
            Integer.parseInt(uploadClickListener.fragment.tvStarNumber.getText().toString());
            int totalStars = 0;
            if (gainedStars != 0) {
                // Example: 3 gained stars with multiplier 2 shows 6, replacing whatever total the
                // counter held before.
                totalStars = gainedStars * uploadClickListener.fragment.starMultiple;
                uploadClickListener.fragment.resultFlag = "1";
            } else {
                uploadClickListener.fragment.resultFlag = "0";
            }
            uploadClickListener.fragment.tvStarNumber.setText(String.valueOf(totalStars));
            // The raw gained count goes to the chain, not the multiplied total. Each link starts
            // the next animation, and StepDoneListener completes the item after the third.
            uploadClickListener.fragment.playGainStarAnimation(gainedStars, new StepStartListener(this, gainedStars));
        } else {
            // Example: a counter showing 4, with 3 gained stars and multiplier 2, becomes 4 + 6 =
            // 10.
            int currentScore = Integer.parseInt(uploadClickListener.fragment.tvStarNumber.getText().toString());
            int delta = 0;
            if (gainedStars != 0) {
                delta = gainedStars * uploadClickListener.fragment.starMultiple;
                uploadClickListener.fragment.resultFlag = "1";
            } else {
                uploadClickListener.fragment.resultFlag = "0";
            }
            uploadClickListener.fragment.tvStarNumber.setText(String.valueOf(currentScore + delta));
            // Completion happens at once here, unlike the replay branch, where it waits for the
            // animation chain.
            uploadClickListener.fragment.completeItem(gainedStars);
        }
    }

    @Override
    public void onCancel() {
        // view is the view whose click opened this dialog.
        view.setEnabled(true);
        uploadClickListener.fragment.btnUploadCommit.setBackgroundResource(R.drawable.btn_upload_normal);
        uploadClickListener.fragment.updateButton(uploadClickListener.fragment.btnUploadCommit);
        uploadClickListener.fragment.resetState();
    }

    @Override
    public void onDismiss() {
        // Unlike onCancel, this also refreshes the current item.
        uploadClickListener.fragment.resetState();
        uploadClickListener.fragment.refreshItem(uploadClickListener.fragment.currentIndex);
    }
}
