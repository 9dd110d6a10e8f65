/*
 * Handles the three outcomes of a SceneScoreDialog for FragmentLearnStoryFive by writing the
 * fragment's fields and calling its methods directly. A submit records ratio and emoji, updates
 * the star counter text, and then either starts the UploadStepCallback commit chain or shows
 * loading and sends handler message 10007. A cancel restores the commit button and resumes the
 * scene, and a dismiss repositions and resumes it. callOnDismiss is a one-element array shared
 * with whoever built this listener, so the flag written here is visible to it.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.widget.SceneScoreDialog;

class DialogScoreListener implements SceneScoreDialog.ScoreListener {
    final FragmentLearnStoryFive fragment;
    final boolean[] callOnDismiss;
    final SceneScoreDialog dialog;
    final View v;

    DialogScoreListener(FragmentLearnStoryFive fragment, boolean[] callOnDismiss, SceneScoreDialog dialog,
            View v) {
        this.fragment = fragment;
        this.callOnDismiss = callOnDismiss;
        this.dialog = dialog;
        this.v = v;
    }

    @Override
    public void onSubmit(final int stars, int emoji, int ratio, boolean chunci) {
        fragment.starRatio = ratio;
        callOnDismiss[0] = true;
        dialog.dismiss();

        fragment.tvStarNumber.setVisibility(View.VISIBLE);
        fragment.ivGainStar.setVisibility(View.VISIBLE);

        fragment.emojiIndex = emoji;
        fragment.showEmoji(emoji, fragment.starRatio);

        // With chunci the counter is replaced by dstars (6 in the example); otherwise it becomes
        // old value plus dstars (11).
        if (chunci) {

            String starStr = fragment.tvStarNumber.getText().toString();
            int tzstarsNumber3 = Integer.parseInt(starStr);

            int dstars = 0;
            if (stars > 0) {
                dstars = stars * fragment.starRatio;
                fragment.resultFlag = "1";
            } else {
                fragment.resultFlag = "0";
            }
            fragment.tvStarNumber.setText(String.valueOf(dstars));

            fragment.onAnswerCommitted(stars, new UploadStepCallback(this, stars));
        } else {

            String starStr = fragment.tvStarNumber.getText().toString();
            int tzstarsNumber3 = Integer.parseInt(starStr);

            int dstars = 0;
            if (stars > 0) {
                dstars = stars * fragment.starRatio;
                fragment.resultFlag = "1";
            } else {
                fragment.resultFlag = "0";
            }
            fragment.tvStarNumber.setText(String.valueOf(tzstarsNumber3 + dstars));

            fragment.showLoading("\u4e0a\u4f20\u4e2d", null);
            fragment.handler.sendEmptyMessage(10007);
        }

    }

    @Override
    public void onCancel() {
        // remainingTries indexes clickCommitButtons, so max minus current tries must stay within
        // that array's bounds.
        fragment.remainingTries = fragment.childScene.getMaxTryTimes() - fragment.childScene.getCurrentTryTimes();
        fragment.btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[fragment.remainingTries]);
        v.setEnabled(true);
        fragment.resumeScene();
        fragment.animateButton(fragment.btnClickCommit);
    }

    @Override
    public void onDismiss() {

        // The flag is set only for balance, drag and click scenes; instanceof is false for null,
        // and other scene types leave it unchanged.
        if (fragment.childScene != null && fragment.childScene instanceof BalanceChildScene) {
            callOnDismiss[0] = true;
        } else {
            if (fragment.childScene != null && fragment.childScene instanceof DragChildScene) {
                callOnDismiss[0] = true;
            } else if (fragment.childScene != null && fragment.childScene instanceof ClickChildScene) {
                callOnDismiss[0] = true;
            }
        }

        // Both paths resume the scene after moving to the start scene or replaying the current
        // item.
        if (fragment.canRetry() && fragment.fourCornersMode) {
            fragment.jumpToScene(fragment.startSceneIndex);
            fragment.resumeScene();
        } else {
            fragment.replayItem(fragment.currentIndex);
            fragment.resumeScene();
        }
    }
}
