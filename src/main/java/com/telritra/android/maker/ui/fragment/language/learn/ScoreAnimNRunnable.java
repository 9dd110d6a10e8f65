package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

/**
 * Second-task counterpart of ScoreAnimRunnable. It writes the second* fields and grades by
 * secondAttemptCount. After the voice delay it only clears the image view, with no further step
 * scheduled.
 */
class ScoreAnimNRunnable implements Runnable{

    final DragAnswerTask dragAnswerTask;

    ScoreAnimNRunnable(DragAnswerTask dragAnswerTask){
        this.dragAnswerTask=dragAnswerTask;
    }


    @Override
    public void run() {
        dragAnswerTask.answerClickListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // In scoreMode 1 the second task always earns three stars, whatever secondAttemptCount
        // holds.
        if (dragAnswerTask.answerClickListener.fragment.scoreMode == 1) {
            dragAnswerTask.answerClickListener.fragment.secondTaskAnswered = true;
            dragAnswerTask.answerClickListener.starImage.setVisibility(View.VISIBLE);
            dragAnswerTask.answerClickListener.fragment.secondStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
            // secondStarsCount has to match the count passed to getScoreDrawableId and
            // playScoreAnimation.
            dragAnswerTask.answerClickListener.fragment.secondStarsCount = 3;
            dragAnswerTask.answerClickListener.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 3, dragAnswerTask.answerClickListener.fragment.currentSubtask.getDragVerticalStatus()));
            DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.blockClickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 3);
        } else {

            dragAnswerTask.answerClickListener.fragment.secondTaskAnswered = true;
            dragAnswerTask.answerClickListener.starImage.setVisibility(View.VISIBLE);
            // Fewer attempts earn more stars
            if (dragAnswerTask.answerClickListener.fragment.secondAttemptCount == 1) {
                dragAnswerTask.answerClickListener.fragment.secondStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
                dragAnswerTask.answerClickListener.fragment.secondStarsCount = 3;
                dragAnswerTask.answerClickListener.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 3, dragAnswerTask.answerClickListener.fragment.currentSubtask.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.blockClickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 3);
            } else if (dragAnswerTask.answerClickListener.fragment.secondAttemptCount == 2) {
                dragAnswerTask.answerClickListener.fragment.secondStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
                dragAnswerTask.answerClickListener.fragment.secondStarsCount = 2;
                dragAnswerTask.answerClickListener.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 2, dragAnswerTask.answerClickListener.fragment.currentSubtask.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.blockClickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 2);
            } else if (dragAnswerTask.answerClickListener.fragment.secondAttemptCount == 3) {
                dragAnswerTask.answerClickListener.fragment.secondStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
                dragAnswerTask.answerClickListener.fragment.secondStarsCount = 1;
                dragAnswerTask.answerClickListener.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 1, dragAnswerTask.answerClickListener.fragment.currentSubtask.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.blockClickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 1);
            } else {
                dragAnswerTask.answerClickListener.fragment.secondStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
                dragAnswerTask.answerClickListener.fragment.secondStarsCount = 1;
                dragAnswerTask.answerClickListener.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 1, dragAnswerTask.answerClickListener.fragment.currentSubtask.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.blockClickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 1);
            }
        }

        // Delay for clearing the image: the voice duration, or 1000 ms when there is no voice.
        int fileDuration2;
        if (dragAnswerTask.answerClickListener.item.getVoice() == null) {
            fileDuration2 = 1000;
        } else {
            fileDuration2 = AudioUtils.getFileDuration(dragAnswerTask.answerClickListener.item.getVoice().getSrcPath());
        }

        // Glide loads the replacement asynchronously into the same image view that the delayed
        // task clears.
        if (dragAnswerTask.answerClickListener.item.getReplacementImage() != null) {
            Glide.with(dragAnswerTask.answerClickListener.fragment.getContext()).load(dragAnswerTask.answerClickListener.item.getReplacementImage().getSrcPath()).into(dragAnswerTask.answerClickListener.imageView);
        }
        if (dragAnswerTask.answerClickListener.item.getVoice() != null) {
            // Stopping first keeps an earlier clip from overlapping this item's voice.
            dragAnswerTask.answerClickListener.fragment.audioPlayer.stop();
            dragAnswerTask.answerClickListener.fragment.audioPlayer.play(dragAnswerTask.answerClickListener.item.getVoice().getSrcPath(), null, true);
        }


        // setImageResource(0) removes the drawable, whether it came from the replacement image or
        // from the original.
        dragAnswerTask.answerClickListener.fragment.runDelayed(new Runnable() {
            @Override
            public void run() {
                dragAnswerTask.answerClickListener.imageView.setImageResource(0);


            }
        }, fileDuration2);

    }
}
