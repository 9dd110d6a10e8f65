package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

/**
 * Scores the third part once it is answered, then replays the item's replacement image and voice.
 */
class ScoreAnimRoundRunnable implements Runnable {
    final DragAnswerTask task;

    ScoreAnimRoundRunnable(DragAnswerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);

        // Mode 1 always awards 3 stars, whatever thirdAttemptCount holds.
        if (task.listener.fragment.thirdMode == 1) {
            task.listener.fragment.thirdAnswered = true;
            task.listener.firstView.setVisibility(View.VISIBLE);
            task.listener.fragment.thirdStarColour = task.listener.icon.getStarsColour();
            task.listener.fragment.thirdStarScore = 3;
            // In this branch the animation starts before the star drawable is set. The other
            // branches set the drawable first.
            DragAnimPaths.playScoreAnimation(task.listener.fragment.scoreDialog, task.listener.fragment.audioPlayer, task.listener.fragment.getActivity(), task.listener.fragment.colorScoreText, task.listener.fragment.colorScore0,
                    task.listener.fragment.colorScoreN, task.listener.fragment.colorScoreB, task.listener.fragment.colorScoreType, 0, 3);
            task.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(task.listener.icon.getStarsColour(), 3, task.listener.fragment.dragSettings.getDragVerticalStatus()));
        } else {
            // 增加分数，并显示分数动画
            task.listener.fragment.thirdAnswered = true;
            task.listener.firstView.setVisibility(View.VISIBLE);
            // thirdAttemptCount is raised by ScoreAnimLastRunnable. A count of 1 gives 3 stars, 2
            // gives 2, and 3 gives 1.
            if (task.listener.fragment.thirdAttemptCount == 1) {
                task.listener.fragment.thirdStarColour = task.listener.icon.getStarsColour();
                task.listener.fragment.thirdStarScore = 3;
                task.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(task.listener.icon.getStarsColour(), 3, task.listener.fragment.dragSettings.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(task.listener.fragment.scoreDialog, task.listener.fragment.audioPlayer, task.listener.fragment.getActivity(), task.listener.fragment.colorScoreText, task.listener.fragment.colorScore0,
                        task.listener.fragment.colorScoreN, task.listener.fragment.colorScoreB, task.listener.fragment.colorScoreType, 0, 3);
            } else if (task.listener.fragment.thirdAttemptCount == 2) {
                task.listener.fragment.thirdStarColour = task.listener.icon.getStarsColour();
                task.listener.fragment.thirdStarScore = 2;
                task.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(task.listener.icon.getStarsColour(), 2, task.listener.fragment.dragSettings.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(task.listener.fragment.scoreDialog, task.listener.fragment.audioPlayer, task.listener.fragment.getActivity(), task.listener.fragment.colorScoreText, task.listener.fragment.colorScore0,
                        task.listener.fragment.colorScoreN, task.listener.fragment.colorScoreB, task.listener.fragment.colorScoreType, 0, 2);
            } else if (task.listener.fragment.thirdAttemptCount == 3) {
                task.listener.fragment.thirdStarColour = task.listener.icon.getStarsColour();
                task.listener.fragment.thirdStarScore = 1;
                task.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(task.listener.icon.getStarsColour(), 1, task.listener.fragment.dragSettings.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(task.listener.fragment.scoreDialog, task.listener.fragment.audioPlayer, task.listener.fragment.getActivity(), task.listener.fragment.colorScoreText, task.listener.fragment.colorScore0,
                        task.listener.fragment.colorScoreN, task.listener.fragment.colorScoreB, task.listener.fragment.colorScoreType, 0, 1);
            } else {
                // Any other count, including 0 or anything above 3, also gives 1 star. So this
                // path never stores less than 1.
                task.listener.fragment.thirdStarColour = task.listener.icon.getStarsColour();
                task.listener.fragment.thirdStarScore = 1;
                task.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(task.listener.icon.getStarsColour(), 1, task.listener.fragment.dragSettings.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(task.listener.fragment.scoreDialog, task.listener.fragment.audioPlayer, task.listener.fragment.getActivity(), task.listener.fragment.colorScoreText, task.listener.fragment.colorScore0,
                        task.listener.fragment.colorScoreN, task.listener.fragment.colorScoreB, task.listener.fragment.colorScoreType, 0, 1);
            }

        }

        int second;
        // The delay before the replacement image is cleared. It is the voice file's duration, or
        // 1000 when there is no voice.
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
            // This stop comes after playScoreAnimation was given the same player, so it acts on
            // whatever that player is playing at this moment.
            task.listener.fragment.audioPlayer.stop();
            task.listener.fragment.audioPlayer.playFile(task.listener.icon.getVoice().getSrcPath(), null, true);
        }

        // Only the replacement image is cleared. The star image and the stored colour and score
        // stay as set above.
        task.listener.fragment.runDelayed(new ClearStarImageAltRunnable(this), second);
    }
}
