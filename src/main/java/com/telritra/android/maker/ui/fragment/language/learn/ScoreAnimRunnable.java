/*
 * Scores the first task once it is answered. It marks the task done, turns scoreMode and
 * firstAttemptCount into a star count, and stores it with the icon's star colour on the shared
 * fragment. It then shows the score drawable and plays the score animation. Afterwards it loads
 * the icon's replacement image, plays its voice and posts a ClearImageAfterThirdScore, built with
 * this runnable and delayed by the voice's duration. ScoreCountRunnable raises firstAttemptCount,
 * so its runs before this one can lower the stars given here.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

class ScoreAnimRunnable implements Runnable{
    /**
     * Holds the listener that provides the fragment, the icon, firstView and secondView.
     */
    final DragAnswerTask dragAnswerTask;

    ScoreAnimRunnable(DragAnswerTask dragAnswerTask){
        this.dragAnswerTask=dragAnswerTask;
    }

    @Override
    public void run() {
        dragAnswerTask.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // scoreMode 1 skips the attempt count and always awards three stars.
        if (dragAnswerTask.listener.fragment.scoreMode == 1) {
            dragAnswerTask.listener.fragment.firstTaskAnswered = true;
            // firstView is made visible before its drawable is set, so the score image appears as
            // soon as it is assigned.
            dragAnswerTask.listener.firstView.setVisibility(View.VISIBLE);
            dragAnswerTask.listener.fragment.firstStarsColour = dragAnswerTask.listener.icon.getStarsColour();
            dragAnswerTask.listener.fragment.firstStarsCount = 3;
            dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 3, dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
            // The final playScoreAnimation argument repeats the stored star count, which keeps the
            // animation and firstStarsCount in step.
            DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.blockClickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 3);
        } else {

            // Otherwise firstAttemptCount picks the stars: 1 gives 3, 2 gives 2 and 3 gives 1. Any
            // other value, whether 0, a negative or 4 and up, takes the final branch with 1 star,
            // so this path never stores zero.
            dragAnswerTask.listener.fragment.firstTaskAnswered = true;
            dragAnswerTask.listener.firstView.setVisibility(View.VISIBLE);
            // Fewer attempts earn more stars
            if (dragAnswerTask.listener.fragment.firstAttemptCount == 1) {
                dragAnswerTask.listener.fragment.firstStarsColour = dragAnswerTask.listener.icon.getStarsColour();
                dragAnswerTask.listener.fragment.firstStarsCount = 3;
                dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 3, dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.blockClickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 3);
            } else if (dragAnswerTask.listener.fragment.firstAttemptCount == 2) {
                dragAnswerTask.listener.fragment.firstStarsColour = dragAnswerTask.listener.icon.getStarsColour();
                dragAnswerTask.listener.fragment.firstStarsCount = 2;
                dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 2, dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.blockClickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 2);
            } else if (dragAnswerTask.listener.fragment.firstAttemptCount == 3) {
                dragAnswerTask.listener.fragment.firstStarsColour = dragAnswerTask.listener.icon.getStarsColour();
                dragAnswerTask.listener.fragment.firstStarsCount = 1;
                dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 1, dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.blockClickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 1);
            } else {
                // For example, firstAttemptCount 4 lands here and scores one star, the same as a
                // count of 3.
                dragAnswerTask.listener.fragment.firstStarsColour = dragAnswerTask.listener.icon.getStarsColour();
                dragAnswerTask.listener.fragment.firstStarsCount = 1;
                dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 1, dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.blockClickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 1);
            }
        }

        // This is the delay before the posted task runs: the voice file's duration from
        // AudioUtils, or 1000 if the icon has no voice.
        int fileDuration2;
        if (dragAnswerTask.listener.icon.getVoice() == null) {
            fileDuration2 = 1000;
        } else {
            fileDuration2 = AudioUtils.getFileDuration(dragAnswerTask.listener.icon.getVoice().getSrcPath());
        }

        if (dragAnswerTask.listener.icon.getReplacementImage() != null) {
            // Glide loads the replacement image into secondView; nothing is loaded when the icon
            // has none.
            Glide.with(dragAnswerTask.listener.fragment.getContext()).load(dragAnswerTask.listener.icon.getReplacementImage().getSrcPath()).into(dragAnswerTask.listener.secondView);
        }
        if (dragAnswerTask.listener.icon.getVoice() != null) {
            // The shared player is stopped before playFile so an earlier clip does not keep
            // playing under this voice.
            dragAnswerTask.listener.fragment.audioPlayer.stop();
            dragAnswerTask.listener.fragment.audioPlayer.playFile(dragAnswerTask.listener.icon.getVoice().getSrcPath(), null, true);
        }

        // The task receives this runnable and runs after fileDuration2, once the voice has had its
        // duration to play.
        dragAnswerTask.listener.fragment.postTaskDelayed(new ClearImageAfterThirdScore(this), fileDuration2);

    }
}
