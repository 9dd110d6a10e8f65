package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Handles a second-answer attempt that scores level 0. It shows the replacement image and voice,
 * counts the attempt, and shows the empty star image.
 */
class SecondScoreAdvanceRunnable implements Runnable{
    final DragAnswerTask dragAnswerTask;

    SecondScoreAdvanceRunnable(DragAnswerTask dragAnswerTask) {
        this.dragAnswerTask = dragAnswerTask;
    }

    @Override
    public void run() {
        //鲜花礼物动画消失
        dragAnswerTask.answerClickListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);

        // The clear waits for the voice's duration, or 1000 when there is no voice.
        int second_length = dragAnswerTask.answerClickListener.item.getVoice() == null ? 1000 : AudioUtils.getFileDuration(dragAnswerTask.answerClickListener.item.getVoice().getSrcPath());
        if (dragAnswerTask.answerClickListener.item.getReplacementImage() != null) {
            Glide.with(dragAnswerTask.answerClickListener.fragment.getContext())
                    .load(dragAnswerTask.answerClickListener.item.getReplacementImage().getSrcPath())
                    .into(dragAnswerTask.answerClickListener.imageView);
        }
        if (dragAnswerTask.answerClickListener.item.getVoice() != null) {
            dragAnswerTask.answerClickListener.fragment.audioPlayer.stop();
            dragAnswerTask.answerClickListener.fragment.audioPlayer.play(dragAnswerTask.answerClickListener.item.getVoice().getSrcPath(), null, true);
        }

        dragAnswerTask.answerClickListener.fragment.runDelayed(new ClearImageAfterSecondAdvance(this), second_length);
        // Each run raises secondAttemptCount, which lowers the stars SecondScoreRunnable awards
        // later. Going from 1 to 2 turns a 3-star award into 2.
        dragAnswerTask.answerClickListener.fragment.secondAttemptCount++;
        dragAnswerTask.answerClickListener.starView.setVisibility(View.VISIBLE);
        dragAnswerTask.answerClickListener.fragment.secondStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
        // Level 0 must match in the field, the animation and the drawable below. secondAnswerShown
        // is left unset here.
        dragAnswerTask.answerClickListener.fragment.secondStarLevel=0;
        DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.clickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 0);
        System.out.println("------------setScoreAnim-----------9-");
        dragAnswerTask.answerClickListener.starView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(),0,dragAnswerTask.answerClickListener.fragment.dragConfig.getDragVerticalStatus()));



    }
}
