package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Applies a score of 1 to the current answer. It shows the matching star and records the colour
 * and score in the fragment slot chosen by starIndex. It then loads the item's replacement image
 * and voice, and schedules a follow-up step. StarsRetryTask does the same with a score of 3.
 */
class StarsResultTask implements Runnable {

    final AnswerResultRunnable runnable;
    /**
     * Handed unchanged to runLater as its second argument when the follow-up step is scheduled.
     */
    final int position;

    StarsResultTask(AnswerResultRunnable runnable, int position) {
        this.runnable = runnable;
        this.position = position;
    }

    @Override
    public void run() {
        // The Lottie container is hidden and the star made visible before any slot check. So the
        // star still shows even when starIndex matches no slot below.
        runnable.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        runnable.listener.firstView.setVisibility(View.VISIBLE);
        // The drawable depends on the item's star colour, the score 1 and the fragment's drag
        // vertical status.
        runnable.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(runnable.listener.icon.getStarsColour(),1,runnable.listener.fragment.dragConfig.getDragVerticalStatus()));
        // Only starIndex 1 to 10 has a slot. Any other value skips the animation and leaves every
        // starNColour and starNScore unchanged, but the rest of run() still executes.
        if (runnable.listener.index == 1) {
            // The slot's previous score is passed before the next lines overwrite it, so the
            // animation gets both the old value and the new score 1. Moving the assignment above
            // the call would pass 1 as both.
            DragAnimPaths.playScoreAnimation(runnable.listener.fragment.scoreWidget, runnable.listener.fragment.audioPlayer, runnable.listener.fragment.getActivity(), runnable.listener.fragment.colorScoreText, runnable.listener.fragment.colorScore0, runnable.listener.fragment.colorScoreN, runnable.listener.fragment.colorScoreB, runnable.listener.fragment.colorScoreType, runnable.listener.fragment.star1Score, 1);
            runnable.listener.fragment.star1Colour = runnable.listener.icon.getStarsColour();
            runnable.listener.fragment.star1Score = 1;
        } else if (runnable.listener.index == 2) {
            DragAnimPaths.playScoreAnimation(runnable.listener.fragment.scoreWidget, runnable.listener.fragment.audioPlayer, runnable.listener.fragment.getActivity(), runnable.listener.fragment.colorScoreText, runnable.listener.fragment.colorScore0, runnable.listener.fragment.colorScoreN, runnable.listener.fragment.colorScoreB, runnable.listener.fragment.colorScoreType, runnable.listener.fragment.star2Score, 1);
            runnable.listener.fragment.star2Colour = runnable.listener.icon.getStarsColour();
            runnable.listener.fragment.star2Score = 1;
        } else if (runnable.listener.index == 3) {
            DragAnimPaths.playScoreAnimation(runnable.listener.fragment.scoreWidget, runnable.listener.fragment.audioPlayer, runnable.listener.fragment.getActivity(), runnable.listener.fragment.colorScoreText, runnable.listener.fragment.colorScore0, runnable.listener.fragment.colorScoreN, runnable.listener.fragment.colorScoreB, runnable.listener.fragment.colorScoreType, runnable.listener.fragment.star3Score, 1);
            runnable.listener.fragment.star3Colour = runnable.listener.icon.getStarsColour();
            runnable.listener.fragment.star3Score = 1;
        } else if (runnable.listener.index == 4) {
            DragAnimPaths.playScoreAnimation(runnable.listener.fragment.scoreWidget, runnable.listener.fragment.audioPlayer, runnable.listener.fragment.getActivity(), runnable.listener.fragment.colorScoreText, runnable.listener.fragment.colorScore0, runnable.listener.fragment.colorScoreN, runnable.listener.fragment.colorScoreB, runnable.listener.fragment.colorScoreType, runnable.listener.fragment.star4Score, 1);
            runnable.listener.fragment.star4Colour = runnable.listener.icon.getStarsColour();
            runnable.listener.fragment.star4Score = 1;
        } else if (runnable.listener.index == 5) {
            DragAnimPaths.playScoreAnimation(runnable.listener.fragment.scoreWidget, runnable.listener.fragment.audioPlayer, runnable.listener.fragment.getActivity(), runnable.listener.fragment.colorScoreText, runnable.listener.fragment.colorScore0, runnable.listener.fragment.colorScoreN, runnable.listener.fragment.colorScoreB, runnable.listener.fragment.colorScoreType, runnable.listener.fragment.star5Score, 1);
            runnable.listener.fragment.star5Colour = runnable.listener.icon.getStarsColour();
            runnable.listener.fragment.star5Score = 1;
        } else if (runnable.listener.index == 6) {
            DragAnimPaths.playScoreAnimation(runnable.listener.fragment.scoreWidget, runnable.listener.fragment.audioPlayer, runnable.listener.fragment.getActivity(), runnable.listener.fragment.colorScoreText, runnable.listener.fragment.colorScore0, runnable.listener.fragment.colorScoreN, runnable.listener.fragment.colorScoreB, runnable.listener.fragment.colorScoreType, runnable.listener.fragment.star6Score, 1);
            runnable.listener.fragment.star6Colour = runnable.listener.icon.getStarsColour();
            runnable.listener.fragment.star6Score = 1;
        } else if (runnable.listener.index == 7) {
            DragAnimPaths.playScoreAnimation(runnable.listener.fragment.scoreWidget, runnable.listener.fragment.audioPlayer, runnable.listener.fragment.getActivity(), runnable.listener.fragment.colorScoreText, runnable.listener.fragment.colorScore0, runnable.listener.fragment.colorScoreN, runnable.listener.fragment.colorScoreB, runnable.listener.fragment.colorScoreType, runnable.listener.fragment.star7Score, 1);
            runnable.listener.fragment.star7Colour = runnable.listener.icon.getStarsColour();
            runnable.listener.fragment.star7Score = 1;
        } else if (runnable.listener.index == 8) {
            DragAnimPaths.playScoreAnimation(runnable.listener.fragment.scoreWidget, runnable.listener.fragment.audioPlayer, runnable.listener.fragment.getActivity(), runnable.listener.fragment.colorScoreText, runnable.listener.fragment.colorScore0, runnable.listener.fragment.colorScoreN, runnable.listener.fragment.colorScoreB, runnable.listener.fragment.colorScoreType, runnable.listener.fragment.star8Score, 1);
            runnable.listener.fragment.star8Colour = runnable.listener.icon.getStarsColour();
            runnable.listener.fragment.star8Score = 1;
        } else if (runnable.listener.index == 9) {
            DragAnimPaths.playScoreAnimation(runnable.listener.fragment.scoreWidget, runnable.listener.fragment.audioPlayer, runnable.listener.fragment.getActivity(), runnable.listener.fragment.colorScoreText, runnable.listener.fragment.colorScore0, runnable.listener.fragment.colorScoreN, runnable.listener.fragment.colorScoreB, runnable.listener.fragment.colorScoreType, runnable.listener.fragment.star9Score, 1);
            runnable.listener.fragment.star9Colour = runnable.listener.icon.getStarsColour();
            runnable.listener.fragment.star9Score = 1;
        } else if (runnable.listener.index == 10) {
            DragAnimPaths.playScoreAnimation(runnable.listener.fragment.scoreWidget, runnable.listener.fragment.audioPlayer, runnable.listener.fragment.getActivity(), runnable.listener.fragment.colorScoreText, runnable.listener.fragment.colorScore0, runnable.listener.fragment.colorScoreN, runnable.listener.fragment.colorScoreB, runnable.listener.fragment.colorScoreType, runnable.listener.fragment.star10Score, 1);
            runnable.listener.fragment.star10Colour = runnable.listener.icon.getStarsColour();
            runnable.listener.fragment.star10Score = 1;
        }
        // The view is tagged "4" here and "1" by StarsRetryTask, so the tag shows which of the two
        // tasks ran last on it.
        runnable.view.setTag("4");
        // An item without a replacement image leaves replacementView showing whatever it already
        // had.
        if (runnable.listener.icon.getReplacementImage() != null) {
            Glide.with(runnable.listener.fragment.getContext()).load(runnable.listener.icon.getReplacementImage().getSrcPath()).into(runnable.listener.secondView);
        }
        if (runnable.listener.icon.getVoice() != null) {
            // playScoreAnimation was given the same audioPlayer. Stopping first ends whatever is
            // still playing before the item's voice starts.
            runnable.listener.fragment.audioPlayer.stop();
            runnable.listener.fragment.audioPlayer.playFile(runnable.listener.icon.getVoice().getSrcPath(), null, true);
        }
        // The follow-up step gets this task so it can reach the same listener and views.
        runnable.listener.fragment.runLater(new ClearImageAfterTwoRunnable(this),position);
    }
}
