/*
 * Scores the second task once it is answered. It marks the task done, picks a star count from
 * scoreMode and secondAttemptCount, and stores that count with the icon's star colour on the
 * shared fragment. It then shows the matching score drawable and plays the score animation.
 * Afterwards it loads the icon's replacement image, plays its voice and posts a task that clears
 * the image after the voice's duration.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

class ScoreAnimNRunnable implements Runnable{

    /**
     * This is the source of all state: its listener supplies the fragment, the answered icon, and
     * the two image views firstView and secondView.
     */
    final DragAnswerTask dragAnswerTask;

    ScoreAnimNRunnable(DragAnswerTask dragAnswerTask){
        this.dragAnswerTask=dragAnswerTask;
    }


    @Override
    public void run() {
        dragAnswerTask.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // With scoreMode 1 the attempt count is ignored and three stars are always given, even
        // after several attempts.
        if (dragAnswerTask.listener.fragment.scoreMode == 1) {
            dragAnswerTask.listener.fragment.secondTaskAnswered = true;
            dragAnswerTask.listener.firstView.setVisibility(View.VISIBLE);
            dragAnswerTask.listener.fragment.secondStarsColour = dragAnswerTask.listener.icon.getStarsColour();
            dragAnswerTask.listener.fragment.secondStarsCount = 3;
            dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 3, dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
            // The last argument to playScoreAnimation equals the count stored in secondStarsCount,
            // so the animation and the stored score agree.
            DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.blockClickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 3);
        } else {

            // Outside scoreMode 1, secondAttemptCount sets the stars: 1 gives 3, 2 gives 2 and 3
            // gives 1. Every other value, including 0 or anything above 3, falls to the last
            // branch with 1 star, so this path never stores zero.
            dragAnswerTask.listener.fragment.secondTaskAnswered = true;
            dragAnswerTask.listener.firstView.setVisibility(View.VISIBLE);
            // Fewer attempts earn more stars
            if (dragAnswerTask.listener.fragment.secondAttemptCount == 1) {
                dragAnswerTask.listener.fragment.secondStarsColour = dragAnswerTask.listener.icon.getStarsColour();
                dragAnswerTask.listener.fragment.secondStarsCount = 3;
                dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 3, dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.blockClickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 3);
            } else if (dragAnswerTask.listener.fragment.secondAttemptCount == 2) {
                dragAnswerTask.listener.fragment.secondStarsColour = dragAnswerTask.listener.icon.getStarsColour();
                dragAnswerTask.listener.fragment.secondStarsCount = 2;
                dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 2, dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.blockClickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 2);
            } else if (dragAnswerTask.listener.fragment.secondAttemptCount == 3) {
                dragAnswerTask.listener.fragment.secondStarsColour = dragAnswerTask.listener.icon.getStarsColour();
                dragAnswerTask.listener.fragment.secondStarsCount = 1;
                dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 1, dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.blockClickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 1);
            } else {
                // For example, secondAttemptCount 5 lands here and scores one star, the same as a
                // count of 3.
                dragAnswerTask.listener.fragment.secondStarsColour = dragAnswerTask.listener.icon.getStarsColour();
                dragAnswerTask.listener.fragment.secondStarsCount = 1;
                dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 1, dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.blockClickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 1);
            }
        }

        // This is the delay for clearing the replacement image: the duration AudioUtils reports
        // for the icon's voice, or 1000 when there is no voice.
        int fileDuration2;
        if (dragAnswerTask.listener.icon.getVoice() == null) {
            fileDuration2 = 1000;
        } else {
            fileDuration2 = AudioUtils.getFileDuration(dragAnswerTask.listener.icon.getVoice().getSrcPath());
        }

        // Glide loads the replacement image into secondView, where it stays until the posted task
        // clears it; nothing is loaded when the icon has none.
        if (dragAnswerTask.listener.icon.getReplacementImage() != null) {
            Glide.with(dragAnswerTask.listener.fragment.getContext()).load(dragAnswerTask.listener.icon.getReplacementImage().getSrcPath()).into(dragAnswerTask.listener.secondView);
        }
        if (dragAnswerTask.listener.icon.getVoice() != null) {
            // stop() comes before playFile so that any clip the shared player is already playing
            // ends before the icon's voice starts.
            dragAnswerTask.listener.fragment.audioPlayer.stop();
            dragAnswerTask.listener.fragment.audioPlayer.playFile(dragAnswerTask.listener.icon.getVoice().getSrcPath(), null, true);
        }


        // Setting resource 0 removes the drawable from secondView once fileDuration2 has elapsed.
        // If the icon had no replacement image, this only clears whatever secondView already
        // showed.
        dragAnswerTask.listener.fragment.postTaskDelayed(new Runnable() {
            @Override
            public void run() {
                dragAnswerTask.listener.secondView.setImageResource(0);


            }
        }, fileDuration2);

    }
}
