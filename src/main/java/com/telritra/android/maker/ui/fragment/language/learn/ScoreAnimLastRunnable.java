package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

/**
 * Records a zero-star attempt on the third part and shows the item's replacement image and voice.
 */
class ScoreAnimLastRunnable implements Runnable{
    final DragAnswerTask task;

    ScoreAnimLastRunnable(DragAnswerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        int second;
        // The replacement image stays up for the voice clip's duration, or for 1000 without a
        // voice.
        if (task.listener.icon.getVoice() == null) {
            second = 1000;
        } else {
            second = AudioUtils.getFileDuration(task.listener.icon.getVoice().getSrcPath());
        }
        if (task.listener.icon.getReplacementImage() != null) {
            Glide.with(task.listener.fragment.getContext())
                    .load(task.listener.icon.getReplacementImage().getSrcPath())
                    .into(task.listener.secondView);
        }
        if (task.listener.icon.getVoice() != null) {
            // Stop first so the new voice does not overlap what the player is already playing.
            task.listener.fragment.audioPlayer.stop();
            task.listener.fragment.audioPlayer.playFile(task.listener.icon.getVoice().getSrcPath(), null, true);
        }

        task.listener.fragment.runDelayed(new ClearStarImageLastRunnable(this), second);

        // 增加分数，并显示分数动画

        task.listener.fragment.thirdAttemptCount = task.listener.fragment.thirdAttemptCount + 1;
        // thirdAttemptCount has just been raised. ScoreAnimRoundRunnable later maps it to stars,
        // so two prior attempts leave a count of 2 there, which gives 2 stars.
        task.listener.firstView.setVisibility(View.VISIBLE);
        task.listener.fragment.thirdStarColour = task.listener.icon.getStarsColour();
        task.listener.fragment.thirdStarScore = 0;
        DragAnimPaths.playScoreAnimation(task.listener.fragment.scoreDialog, task.listener.fragment.audioPlayer, task.listener.fragment.getActivity(), task.listener.fragment.colorScoreText, task.listener.fragment.colorScore0,
                task.listener.fragment.colorScoreN, task.listener.fragment.colorScoreB, task.listener.fragment.colorScoreType, 0, 0);
        System.out.println("------------setScoreAnim-----------7-");
        // Here the drawable is set after the animation starts. The stored score is always 0 on
        // this path.
        task.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(task.listener.icon.getStarsColour(), 0, task.listener.fragment.dragSettings.getDragVerticalStatus()));
    }
}
