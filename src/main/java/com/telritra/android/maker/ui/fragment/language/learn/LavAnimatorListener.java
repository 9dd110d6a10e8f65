/*
 * Handles the upload animation on lavUploadB when no score is needed. When the animation starts,
 * it installs a special icon group and hides the commit button. When it ends, it tears the
 * animation down, marks the current item OK and completes it with zero stars.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.animation.Animator;
import android.view.View;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.enums.ItemType;

class LavAnimatorListener implements Animator.AnimatorListener {
    final UploadClickListener uploadClickListener;

    LavAnimatorListener(UploadClickListener uploadClickListener) {
        this.uploadClickListener = uploadClickListener;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animator) {
        uploadClickListener.fragment.lavUploadB.pauseAnimation();
        uploadClickListener.fragment.lavUploadB.setVisibility(View.GONE);
        // Removing every listener matters because UploadClickListener adds a new one on each
        // click. Without this, old listeners would fire again on the next play.
        uploadClickListener.fragment.lavUploadB.removeAllAnimatorListeners();
        uploadClickListener.fragment.getItem(uploadClickListener.fragment.currentIndex).setStatus(ItemStatus.OK);
        uploadClickListener.fragment.pendingUpload = null;
        // "1" is the same value RewardDialogCallback sets when stars were gained.
        uploadClickListener.fragment.resultFlag = "1";
        uploadClickListener.fragment.completeItem(0);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        uploadClickListener.fragment.iconGroup = new IconGroup(ItemType.Special);
        uploadClickListener.fragment.btnUploadCommit.setVisibility(View.GONE);
        uploadClickListener.fragment.updateButton(uploadClickListener.fragment.btnUploadCommit);
    }

    @Override
    public void onAnimationCancel(Animator animation) {}
}
