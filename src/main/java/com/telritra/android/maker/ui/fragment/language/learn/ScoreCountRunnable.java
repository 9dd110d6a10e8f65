package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

/**
 * Runs when a first-task answer is wrong. It scores zero stars and raises firstAttemptCount, which
 * ScoreAnimRunnable later reads to grade the correct answer.
 */
class ScoreCountRunnable implements Runnable{
    final DragAnswerTask dragAnswerTask;

    ScoreCountRunnable(DragAnswerTask dragAnswerTask){
        this.dragAnswerTask=dragAnswerTask;
    }

    @Override
    public void run() {
        dragAnswerTask.answerClickListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        int fileDuration2;
        if (dragAnswerTask.answerClickListener.item.getVoice() == null) {
            fileDuration2 = 1000;
        } else {
            fileDuration2 = AudioUtils.getFileDuration(dragAnswerTask.answerClickListener.item.getVoice().getSrcPath());
        }

        if (dragAnswerTask.answerClickListener.item.getReplacementImage() != null) {
            Glide.with(dragAnswerTask.answerClickListener.fragment.getContext()).load(dragAnswerTask.answerClickListener.item.getReplacementImage().getSrcPath()).into(dragAnswerTask.answerClickListener.imageView);
        }
        if (dragAnswerTask.answerClickListener.item.getVoice() != null) {
            dragAnswerTask.answerClickListener.fragment.audioPlayer.stop();
            dragAnswerTask.answerClickListener.fragment.audioPlayer.play(dragAnswerTask.answerClickListener.item.getVoice().getSrcPath(), null, true);
        }

        dragAnswerTask.answerClickListener.fragment.runDelayed(new Runnable() {
            @Override
            public void run() {
                dragAnswerTask.answerClickListener.imageView.setImageResource(0);
            }
        }, fileDuration2);


        // ScoreAnimRunnable reads this value when the answer is correct. A value of 1 gives three
        // stars, 2 gives two, and anything else gives one.
        dragAnswerTask.answerClickListener.fragment.firstAttemptCount = dragAnswerTask.answerClickListener.fragment.firstAttemptCount + 1;
        dragAnswerTask.answerClickListener.starImage.setVisibility(View.VISIBLE);
        dragAnswerTask.answerClickListener.fragment.firstStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
        // firstTaskAnswered is left unchanged here. Only the stored colour and count are
        // overwritten.
        dragAnswerTask.answerClickListener.fragment.firstStarsCount = 0;
        DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.blockClickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 0);
        System.out.println("------------setScoreAnim-----------10-");
        // Unlike the other runnables, the drawable is set after the score animation has started.
        dragAnswerTask.answerClickListener.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 0, dragAnswerTask.answerClickListener.fragment.currentSubtask.getDragVerticalStatus()));
    }
}
