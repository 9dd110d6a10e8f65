/*
 * Handles the upload click on FragmentLearnStoryFive. It first clears the URL icon views. It then
 * either opens a score dialog or, when no score is needed, plays lavUploadB with a
 * LavAnimatorListener that completes the item. On the score path, one boolean array is shared by
 * the dialog's RewardDialogCallback and UploadDialogDismissListener, so the dismiss handler knows
 * whether a score was submitted.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.widget.SceneScoreDialog;

class UploadClickListener implements View.OnClickListener {

    final FragmentLearnStoryFive fragment;

    UploadClickListener(FragmentLearnStoryFive fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.urlIconShower.removeAllViews(); // 清理旧视图
        if (fragment.needScore) {
            // The star multiple, colour and jurisdiction are each read from childScene when
            // useChildScene is true, and from story otherwise.
            int stars = fragment.useChildScene ? fragment.childScene.getStarMultiple() : fragment.story.getStarMultiple();
            // An array lets both dialog listeners share and change one flag, which a captured
            // local boolean could not.
            final boolean[] submitted = {false};

            fragment.applyStarMultiple(stars);
            fragment.lavUpload.cancelAnimation();
            fragment.lavUpload.setVisibility(View.INVISIBLE); // 隐藏它（而不是GONE）
            fragment.btnUploadCommit.setVisibility(View.VISIBLE);
            // The button stays disabled while the dialog is open. UploadDialogDismissListener
            // enables it again only if no score was submitted.
            fragment.btnUploadCommit.setEnabled(false);
            fragment.updateButton(fragment.btnUploadCommit);

            SceneScoreDialog scoreDialog = new SceneScoreDialog(
                    fragment.getContext(),
                    stars,
                    fragment.useChildScene ? fragment.childScene.getStarsColour() : fragment.story.getStarsColour(),
                    fragment.useChildScene ? fragment.childScene.getStarsJurisdiction() : fragment.story.getStarsJurisdiction()
            );

            scoreDialog.showWithListener(new RewardDialogCallback(this, submitted, scoreDialog, v));

            scoreDialog.setOnDismissListener(new UploadDialogDismissListener(this, submitted));
        } else {
            fragment.lavUploadB.setVisibility(View.VISIBLE);
            // A new listener is added on every click. LavAnimatorListener removes all of them when
            // the animation ends.
            fragment.lavUploadB.addAnimatorListener(new LavAnimatorListener(this));
            fragment.lavUploadB.playAnimation();
        }
    }
}
