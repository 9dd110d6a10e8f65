package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

/**
 * Scores the second part once it is answered, then replays the item's replacement image and voice.
 */
class ScoreAnimStreakRunnable implements Runnable {
    final DragAnswerTask task;

    ScoreAnimStreakRunnable(DragAnswerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);

        // Mode 1 always awards 3 stars, whatever secondAttemptCount holds.
        if (task.listener.fragment.secondMode == 1) {
            task.listener.fragment.secondAnswered = true;
            task.listener.firstView.setVisibility(View.VISIBLE);
            task.listener.fragment.secondStarColour = task.listener.icon.getStarsColour();
            task.listener.fragment.secondStarScore = 3;
            task.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(task.listener.icon.getStarsColour(), 3, task.listener.fragment.dragSettings.getDragVerticalStatus()));
            DragAnimPaths.playScoreAnimation(task.listener.fragment.scoreDialog, task.listener.fragment.audioPlayer, task.listener.fragment.getActivity(), task.listener.fragment.colorScoreText, task.listener.fragment.colorScore0,
                    task.listener.fragment.colorScoreN, task.listener.fragment.colorScoreB, task.listener.fragment.colorScoreType, 0, 3);
        } else {
            // 增加分数，并显示分数动画
            task.listener.fragment.secondAnswered = true;
            task.listener.firstView.setVisibility(View.VISIBLE);
            // Stars drop as attempts grow: a count of 1 gives 3 stars, 2 gives 2, and 3 gives 1.
            if (task.listener.fragment.secondAttemptCount == 1) {
                task.listener.fragment.secondStarColour = task.listener.icon.getStarsColour();
                task.listener.fragment.secondStarScore = 3;
                task.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(task.listener.icon.getStarsColour(), 3, task.listener.fragment.dragSettings.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(task.listener.fragment.scoreDialog, task.listener.fragment.audioPlayer, task.listener.fragment.getActivity(), task.listener.fragment.colorScoreText, task.listener.fragment.colorScore0,
                        task.listener.fragment.colorScoreN, task.listener.fragment.colorScoreB, task.listener.fragment.colorScoreType, 0, 3);
            } else if (task.listener.fragment.secondAttemptCount == 2) {
                task.listener.fragment.secondStarColour = task.listener.icon.getStarsColour();
                task.listener.fragment.secondStarScore = 2;
                task.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(task.listener.icon.getStarsColour(), 2, task.listener.fragment.dragSettings.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(task.listener.fragment.scoreDialog, task.listener.fragment.audioPlayer, task.listener.fragment.getActivity(), task.listener.fragment.colorScoreText, task.listener.fragment.colorScore0,
                        task.listener.fragment.colorScoreN, task.listener.fragment.colorScoreB, task.listener.fragment.colorScoreType, 0, 2);
            } else if (task.listener.fragment.secondAttemptCount == 3) {
                task.listener.fragment.secondStarColour = task.listener.icon.getStarsColour();
                task.listener.fragment.secondStarScore = 1;
                task.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(task.listener.icon.getStarsColour(), 1, task.listener.fragment.dragSettings.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(task.listener.fragment.scoreDialog, task.listener.fragment.audioPlayer, task.listener.fragment.getActivity(), task.listener.fragment.colorScoreText, task.listener.fragment.colorScore0,
                        task.listener.fragment.colorScoreN, task.listener.fragment.colorScoreB, task.listener.fragment.colorScoreType, 0, 1);
            } else {
                // Any other count, including 0 or anything above 3, also gives 1 star. So this
                // path never stores less than 1.
                task.listener.fragment.secondStarColour = task.listener.icon.getStarsColour();
                task.listener.fragment.secondStarScore = 1;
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
        // A missing replacement image skips the load, and the later clear still runs on the view.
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
        task.listener.fragment.runDelayed(new ClearStarImageRunnable(this), second);
    }
}
