/*
 * Finishes the tips-bulb animation. It resets the voice and video completion flags, tidies the
 * fragment's views for the current child scene and starts tip playback. It also decides whether
 * the scene's unlock (drawing or dragging) follows the voice tip or the video tip. That choice
 * goes to a SceneCompleteListener, and its voice and video callbacks read it back through this
 * object's fragment reference.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.animation.Animator;
import android.view.View;

import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.enums.ElementType;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.util.AudioUtils;

class AnimEndListener implements Animator.AnimatorListener {
    final FragmentLearnStoryFive fragment;

    AnimEndListener(FragmentLearnStoryFive fragmentLearnStoryFive) {
        this.fragment = fragmentLearnStoryFive;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Both flags start false, so the completion block in DrawTipsListener and
        // VideoTipsListener runs only after each of them has reported in for this round.
        fragment.videoTipsFinished = false;
        fragment.voiceTipsFinished = false;
        fragment.tipsAnimFinished = true;
        fragment.iconShower.removeAllViews();
        if (fragment.childScene != null && fragment.childScene instanceof FlyGophersChildScene) {
            fragment.iconShower.bringToFront();
        }
        fragment.clickBoard.bind(fragment.clickBoardData);
        fragment.clickBoard.setPlayingVoice(true);
        if (fragment.isClickToSeeMode() && !fragment.clickToSeeFinished) {
            fragment.clickBoard.setVisibility(View.GONE);
            fragment.clickToSeeIconShower.setVisibility(View.GONE);
            fragment.hideClickToSee();
            fragment.clickToSeeShowing = false;
        }
        if (fragment.childScene instanceof BalanceChildScene) {
            fragment.balanceIconShower.setVisibility(View.GONE);
            fragment.clickBoard.setVisibility(View.GONE);
        }
        boolean unlockOnVideo = false;
        // The first tips icon is read even when the condition below is false, so tipsGroup must
        // hold at least one icon.
        Icon icon = fragment.tipsGroup.getIcons().get(0);
        // Because && binds tighter than ||, this reads as (draw scene with the video-draw bulb
        // selected) or (countdown bulb selected with a drag scene).
        if (fragment.childScene instanceof DrawChildScene && fragment.lightBulbVideoDraw.isSelected() || fragment.lightBulbCountDown5.isSelected() && (fragment.childScene instanceof DragChildScene)) {
            if (icon.getReplacementImage() == null || !icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                unlockOnVideo = true;
            } else {
                int voiceDuration = icon.getVoice() == null ? 1 : AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
                int videoDuration = RawResourceUtils.getVideoDuration(icon.getReplacementImage().getSrcPath());
                // Example: voice 3000 against video 5000 keeps unlockOnVideo false and posts
                // TipsStateRefresher after 5000, so the voice callback unlocks; voice 6000 against
                // 5000 sets it true, so the video callback unlocks.
                if (voiceDuration <= videoDuration) {
                    fragment.postTaskDelayed(new TipsStateRefresher(this), videoDuration);
                } else {
                    unlockOnVideo = true;
                }
            }
        }
        // The same value fills both constructor slots, so the voice and video callbacks can never
        // both unlock the scene.
        fragment.playTips(true, true, new SceneCompleteListener(this, unlockOnVideo, unlockOnVideo));
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
