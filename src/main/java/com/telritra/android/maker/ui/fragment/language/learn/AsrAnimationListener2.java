/*
 * Listens to the fragment's ASR Lottie animation for one frame range. On start it marks the
 * animation unfinished and asks the fragment to prepare, with AnimationCompleteCallback carrying
 * the range onward. On end it detaches all listeners, pauses and hides the view, and updates the
 * play-record button. In subtask mode the last argument of that update depends on whether the drag
 * scene's four-corners type is POSITION_DEFAULT.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.animation.Animator;
import android.view.View;

import com.telritra.android.enums.FourCornersType;

class AsrAnimationListener2 implements Animator.AnimatorListener {
    final int startFrame;
    final int endFrame;
    final FragmentLearnStoryFive fragment;

    AsrAnimationListener2(FragmentLearnStoryFive fragment, int startFrame, int endFrame) {
        this.fragment = fragment;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        fragment.asrAnimationFinished = false;
        fragment.prepareAsrAnimation(new AnimationCompleteCallback(this));
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Removing every listener, this one included, keeps a later run of the same view from
        // firing these callbacks again.
        fragment.lavAsrAnimation.removeAllAnimatorListeners();
        fragment.lavAsrAnimation.pauseAnimation();
        fragment.lavAsrAnimation.setVisibility(View.INVISIBLE);

        if (fragment.isSubtaskMode) {
            fragment.updateButtonState(fragment.btnPlayRecord, false,
                    fragment.dragScene.getFourCornersType() == FourCornersType.POSITION_DEFAULT);
        } else {
            fragment.updateButtonState(fragment.btnPlayRecord, false, true);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
