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
        dragAnswerTask.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);

        // With scoreMode 1, secondAttemptCount is ignored and the answer always gets 3 stars. Any
        // other mode grades by the number of counted attempts.
        if (dragAnswerTask.listener.fragment.scoreMode == 1) {
            dragAnswerTask.listener.fragment.secondAnswerShown = true;
            dragAnswerTask.listener.firstView.setVisibility(View.VISIBLE);

            dragAnswerTask.listener.fragment.secondStarsColour = dragAnswerTask.listener.icon.getStarsColour();
            dragAnswerTask.listener.fragment.secondStarLevel = 3;//亮的星星
            DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.clickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 3);
            dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 3, dragAnswerTask.listener.fragment.dragConfig.getDragVerticalStatus()));
        } else {
            dragAnswerTask.listener.fragment.secondAnswerShown = true;
            dragAnswerTask.listener.firstView.setVisibility(View.VISIBLE);
            // secondAttemptCount maps to a level: 1 gives 3, 2 gives 2, 3 gives 1.
            // SecondScoreAdvanceRunnable raises the count on each run, so one run starting from 1
            // leads to 2 stars here. The level must match in secondStarLevel, getScoreDrawableId
            // and playScoreAnimation's last argument.
            if (dragAnswerTask.listener.fragment.secondAttemptCount == 1) {
                dragAnswerTask.listener.fragment.secondStarsColour = dragAnswerTask.listener.icon.getStarsColour();
                dragAnswerTask.listener.fragment.secondStarLevel = 3;//亮的星星
                dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 3, dragAnswerTask.listener.fragment.dragConfig.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.clickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 3);
            } else if (dragAnswerTask.listener.fragment.secondAttemptCount == 2) {
                dragAnswerTask.listener.fragment.secondStarsColour = dragAnswerTask.listener.icon.getStarsColour();
                dragAnswerTask.listener.fragment.secondStarLevel = 2;//亮的星星
                dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 2, dragAnswerTask.listener.fragment.dragConfig.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.clickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 2);
            } else if (dragAnswerTask.listener.fragment.secondAttemptCount == 3) {
                dragAnswerTask.listener.fragment.secondStarsColour = dragAnswerTask.listener.icon.getStarsColour();
                dragAnswerTask.listener.fragment.secondStarLevel = 1;//亮的星星
                dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 1, dragAnswerTask.listener.fragment.dragConfig.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.clickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 1);
            } else {
                dragAnswerTask.listener.fragment.secondStarsColour = dragAnswerTask.listener.icon.getStarsColour();
                dragAnswerTask.listener.fragment.secondStarLevel = 1;//亮的星星
                dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 1, dragAnswerTask.listener.fragment.dragConfig.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.clickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 1);
            }
        }

        // This is the wait before the image is cleared: the voice file's duration, or 1000 without
        // a voice. A null voice is checked again below and never played.
        int second_length = dragAnswerTask.listener.icon.getVoice() == null ? 1000 : AudioUtils.getFileDuration(dragAnswerTask.listener.icon.getVoice().getSrcPath());
        //将最初的图片进行替换
        if (dragAnswerTask.listener.icon.getReplacementImage() != null) {
            // Glide loads asynchronously, so the picture may appear after run() returns.
            Glide.with(dragAnswerTask.listener.fragment.getContext())
                    .load(dragAnswerTask.listener.icon.getReplacementImage().getSrcPath())
                    .into(dragAnswerTask.listener.secondView);
        }
        //播放音效
        if (dragAnswerTask.listener.icon.getVoice() != null) {
            // The shared player is stopped first so the item's voice does not overlap other audio.
            // playScoreAnimation above receives this same player.
            dragAnswerTask.listener.fragment.audioPlayer.stop();
            dragAnswerTask.listener.fragment.audioPlayer.playFile(dragAnswerTask.listener.icon.getVoice().getSrcPath(), null, true);
        }

        // This is scheduled only after second_length is computed. The runnable reaches the same
        // views through this instance.
        dragAnswerTask.listener.fragment.runDelayed(new ClearImageAfterSecondScore(this), second_length);

    }
}
