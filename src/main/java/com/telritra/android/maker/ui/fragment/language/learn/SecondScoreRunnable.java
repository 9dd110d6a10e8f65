package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Scores the second answer for answerClickListener.item, mirroring ScoreStarsRunnable but writing
 * only the second* fields. It sets the star state, shows the replacement image, plays the voice,
 * and schedules ClearImageAfterSecondScore.
 */
class SecondScoreRunnable implements Runnable{
    final DragAnswerTask dragAnswerTask;

    SecondScoreRunnable(DragAnswerTask dragAnswerTask) {
        this.dragAnswerTask = dragAnswerTask;
    }

    @Override
    public void run() {
        //鲜花礼物动画消失
        dragAnswerTask.answerClickListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);

        // With scoreMode 1, secondAttemptCount is ignored and the answer always gets 3 stars. Any
        // other mode grades by the number of counted attempts.
        if (dragAnswerTask.answerClickListener.fragment.scoreMode == 1) {
            dragAnswerTask.answerClickListener.fragment.secondAnswerShown = true;
            dragAnswerTask.answerClickListener.starView.setVisibility(View.VISIBLE);

            dragAnswerTask.answerClickListener.fragment.secondStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
            dragAnswerTask.answerClickListener.fragment.secondStarLevel = 3;//亮的星星
            DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.clickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 3);
            dragAnswerTask.answerClickListener.starView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 3, dragAnswerTask.answerClickListener.fragment.dragConfig.getDragVerticalStatus()));
        } else {
            dragAnswerTask.answerClickListener.fragment.secondAnswerShown = true;
            dragAnswerTask.answerClickListener.starView.setVisibility(View.VISIBLE);
            // secondAttemptCount maps to a level: 1 gives 3, 2 gives 2, 3 gives 1.
            // SecondScoreAdvanceRunnable raises the count on each run, so one run starting from 1
            // leads to 2 stars here. The level must match in secondStarLevel, getScoreDrawableId
            // and playScoreAnimation's last argument.
            if (dragAnswerTask.answerClickListener.fragment.secondAttemptCount == 1) {
                dragAnswerTask.answerClickListener.fragment.secondStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
                dragAnswerTask.answerClickListener.fragment.secondStarLevel = 3;//亮的星星
                dragAnswerTask.answerClickListener.starView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 3, dragAnswerTask.answerClickListener.fragment.dragConfig.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.clickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 3);
            } else if (dragAnswerTask.answerClickListener.fragment.secondAttemptCount == 2) {
                dragAnswerTask.answerClickListener.fragment.secondStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
                dragAnswerTask.answerClickListener.fragment.secondStarLevel = 2;//亮的星星
                dragAnswerTask.answerClickListener.starView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 2, dragAnswerTask.answerClickListener.fragment.dragConfig.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.clickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 2);
            } else if (dragAnswerTask.answerClickListener.fragment.secondAttemptCount == 3) {
                dragAnswerTask.answerClickListener.fragment.secondStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
                dragAnswerTask.answerClickListener.fragment.secondStarLevel = 1;//亮的星星
                dragAnswerTask.answerClickListener.starView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 1, dragAnswerTask.answerClickListener.fragment.dragConfig.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.clickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 1);
            } else {
                dragAnswerTask.answerClickListener.fragment.secondStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
                dragAnswerTask.answerClickListener.fragment.secondStarLevel = 1;//亮的星星
                dragAnswerTask.answerClickListener.starView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 1, dragAnswerTask.answerClickListener.fragment.dragConfig.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.clickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 1);
            }
        }

        // This is the wait before the image is cleared: the voice file's duration, or 1000 without
        // a voice. A null voice is checked again below and never played.
        int second_length = dragAnswerTask.answerClickListener.item.getVoice() == null ? 1000 : AudioUtils.getFileDuration(dragAnswerTask.answerClickListener.item.getVoice().getSrcPath());
        //将最初的图片进行替换
        if (dragAnswerTask.answerClickListener.item.getReplacementImage() != null) {
            // Glide loads asynchronously, so the picture may appear after run() returns.
            Glide.with(dragAnswerTask.answerClickListener.fragment.getContext())
                    .load(dragAnswerTask.answerClickListener.item.getReplacementImage().getSrcPath())
                    .into(dragAnswerTask.answerClickListener.imageView);
        }
        //播放音效
        if (dragAnswerTask.answerClickListener.item.getVoice() != null) {
            // The shared player is stopped first so the item's voice does not overlap other audio.
            // playScoreAnimation above receives this same player.
            dragAnswerTask.answerClickListener.fragment.audioPlayer.stop();
            dragAnswerTask.answerClickListener.fragment.audioPlayer.play(dragAnswerTask.answerClickListener.item.getVoice().getSrcPath(), null, true);
        }

        // This is scheduled only after second_length is computed. The runnable reaches the same
        // views through this instance.
        dragAnswerTask.answerClickListener.fragment.runDelayed(new ClearImageAfterSecondScore(this), second_length);

    }
}
