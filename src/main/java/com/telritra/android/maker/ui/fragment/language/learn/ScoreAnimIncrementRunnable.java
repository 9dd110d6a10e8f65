package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

/**
 * Runs after a first-part attempt. It shows the item's replacement picture and voice, then records
 * a zero-star result.
 */
class ScoreAnimIncrementRunnable implements Runnable {
    final DragAnswerTask task;

    ScoreAnimIncrementRunnable(DragAnswerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        int second;
        // The replacement image stays up for the voice clip's duration, or for 1000 when the item
        // has no voice.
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

        // The clear is scheduled before the score fields change, so its delay depends only on the
        // voice.
        task.listener.fragment.runDelayed(new ClearImageTaskD(this), second);

        // 增加分数，并显示分数动画
        task.listener.fragment.firstAttemptCount = task.listener.fragment.firstAttemptCount + 1;
        // firstAttemptCount has just been raised by one. The score stored and drawn here is always
        // 0, whatever that count is.
        task.listener.firstView.setVisibility(View.VISIBLE);
        task.listener.fragment.firstStarColour = task.listener.icon.getStarsColour();
        task.listener.fragment.firstStarScore = 0;
        task.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(task.listener.icon.getStarsColour(), 0, task.listener.fragment.dragSettings.getDragVerticalStatus()));
        DragAnimPaths.playScoreAnimation(task.listener.fragment.scoreDialog, task.listener.fragment.audioPlayer, task.listener.fragment.getActivity(), task.listener.fragment.colorScoreText, task.listener.fragment.colorScore0,
                task.listener.fragment.colorScoreN, task.listener.fragment.colorScoreB, task.listener.fragment.colorScoreType, 0, 0);
        System.out.println("------------setScoreAnim-----------6-");

    }
}
