package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

/**
 * Runs when the first task is answered correctly. It records the star colour and count on the
 * fragment, shows the star image, shows the replacement image and plays the item's voice. Then it
 * schedules ClearImageAfterThirdScore for when the voice should end.
 */
class ScoreAnimRunnable implements Runnable{
    final DragAnswerTask dragAnswerTask;

    ScoreAnimRunnable(DragAnswerTask dragAnswerTask){
        this.dragAnswerTask=dragAnswerTask;
    }

    @Override
    public void run() {
        // The Lottie container is hidden before the star image is made visible, in every branch
        // below.
        dragAnswerTask.answerClickListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // In scoreMode 1 the first task always earns three stars, whatever firstAttemptCount
        // holds. Every other mode grades by attempts.
        if (dragAnswerTask.answerClickListener.fragment.scoreMode == 1) {
            dragAnswerTask.answerClickListener.fragment.firstTaskAnswered = true;
            dragAnswerTask.answerClickListener.starImage.setVisibility(View.VISIBLE);
            dragAnswerTask.answerClickListener.fragment.firstStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
            // firstStarsCount has to match the count passed to getScoreDrawableId and
            // playScoreAnimation. If you change one, change all three together.
            dragAnswerTask.answerClickListener.fragment.firstStarsCount = 3;
            dragAnswerTask.answerClickListener.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 3, dragAnswerTask.answerClickListener.fragment.currentSubtask.getDragVerticalStatus()));
            DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.blockClickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 3);
        } else {

            dragAnswerTask.answerClickListener.fragment.firstTaskAnswered = true;
            dragAnswerTask.answerClickListener.starImage.setVisibility(View.VISIBLE);
            // Fewer attempts earn more stars
            if (dragAnswerTask.answerClickListener.fragment.firstAttemptCount == 1) {
                dragAnswerTask.answerClickListener.fragment.firstStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
                dragAnswerTask.answerClickListener.fragment.firstStarsCount = 3;
                dragAnswerTask.answerClickListener.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 3, dragAnswerTask.answerClickListener.fragment.currentSubtask.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.blockClickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 3);
            } else if (dragAnswerTask.answerClickListener.fragment.firstAttemptCount == 2) {
                dragAnswerTask.answerClickListener.fragment.firstStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
                dragAnswerTask.answerClickListener.fragment.firstStarsCount = 2;
                dragAnswerTask.answerClickListener.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 2, dragAnswerTask.answerClickListener.fragment.currentSubtask.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.blockClickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 2);
            } else if (dragAnswerTask.answerClickListener.fragment.firstAttemptCount == 3) {
                dragAnswerTask.answerClickListener.fragment.firstStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
                dragAnswerTask.answerClickListener.fragment.firstStarsCount = 1;
                dragAnswerTask.answerClickListener.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 1, dragAnswerTask.answerClickListener.fragment.currentSubtask.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.blockClickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 1);
            } else {
                dragAnswerTask.answerClickListener.fragment.firstStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
                dragAnswerTask.answerClickListener.fragment.firstStarsCount = 1;
                dragAnswerTask.answerClickListener.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 1, dragAnswerTask.answerClickListener.fragment.currentSubtask.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.blockClickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 1);
            }
        }

        // This value sets the delay before the follow-up runnable: the voice file's duration, or
        // 1000 ms when the item has no voice. Whatever getFileDuration returns is used unchanged.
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
            // Stopping first keeps any clip that is still playing from continuing under this
            // item's voice.
            dragAnswerTask.answerClickListener.fragment.audioPlayer.stop();
            dragAnswerTask.answerClickListener.fragment.audioPlayer.play(dragAnswerTask.answerClickListener.item.getVoice().getSrcPath(), null, true);
        }

        // The delay matches the voice length, so the follow-up runs once the clip has had time to
        // finish.
        dragAnswerTask.answerClickListener.fragment.runDelayed(new ClearImageAfterThirdScore(this), fileDuration2);

    }
}
