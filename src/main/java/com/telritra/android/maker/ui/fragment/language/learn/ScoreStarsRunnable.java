package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Scores the first answer for answerClickListener.item. It sets the star state, shows the
 * replacement image, plays the item's voice, and schedules a follow-up. Everything is reached
 * through dragAnswerTask.answerClickListener, so one instance serves one item and its views.
 */
class ScoreStarsRunnable implements Runnable {
    final DragAnswerTask dragAnswerTask;

    ScoreStarsRunnable(DragAnswerTask dragAnswerTask) {
        this.dragAnswerTask = dragAnswerTask;
    }

    @Override
    public void run() {
        //鲜花礼物动画消失
        dragAnswerTask.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);

        // With scoreMode 1, firstAttemptCount is ignored and the answer always gets 3 stars. Any
        // other mode grades by the number of counted attempts.
        if (dragAnswerTask.listener.fragment.scoreMode == 1) {
            dragAnswerTask.listener.fragment.firstAnswerShown = true;
            dragAnswerTask.listener.firstView.setVisibility(View.VISIBLE);
            dragAnswerTask.listener.fragment.firstStarsColour = dragAnswerTask.listener.icon.getStarsColour();
            dragAnswerTask.listener.fragment.firstStarLevel = 3;//亮的星星
            DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.clickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 3);
            dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 3, dragAnswerTask.listener.fragment.dragConfig.getDragVerticalStatus()));
        } else {
            dragAnswerTask.listener.fragment.firstAnswerShown = true;
            dragAnswerTask.listener.firstView.setVisibility(View.VISIBLE);
            // The attempt count maps to a level: 1 gives 3, 2 gives 2, 3 gives 1.
            // ScoreAdvanceRunnable raises firstAttemptCount on each run, so two runs starting from
            // 1 arrive here with 3 and award 1 star. In every branch the level must match in
            // firstStarLevel, getScoreDrawableId and the last argument of playScoreAnimation.
            if (dragAnswerTask.listener.fragment.firstAttemptCount == 1) {
                dragAnswerTask.listener.fragment.firstStarsColour = dragAnswerTask.listener.icon.getStarsColour();
                dragAnswerTask.listener.fragment.firstStarLevel = 3;//亮的星星
                dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 3, dragAnswerTask.listener.fragment.dragConfig.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.clickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 3);
            } else if (dragAnswerTask.listener.fragment.firstAttemptCount == 2) {
                dragAnswerTask.listener.fragment.firstStarsColour = dragAnswerTask.listener.icon.getStarsColour();
                dragAnswerTask.listener.fragment.firstStarLevel = 2;//亮的星星
                dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 2, dragAnswerTask.listener.fragment.dragConfig.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.clickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 2);
            } else if (dragAnswerTask.listener.fragment.firstAttemptCount == 3) {
                dragAnswerTask.listener.fragment.firstStarsColour = dragAnswerTask.listener.icon.getStarsColour();
                dragAnswerTask.listener.fragment.firstStarLevel = 1;//亮的星星
                dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 1, dragAnswerTask.listener.fragment.dragConfig.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.clickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 1);
            } else {
                dragAnswerTask.listener.fragment.firstStarsColour = dragAnswerTask.listener.icon.getStarsColour();
                dragAnswerTask.listener.fragment.firstStarLevel = 1;//亮的星星
                dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 1, dragAnswerTask.listener.fragment.dragConfig.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.clickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 1);
            }
        }

        // This is the wait before the follow-up runs: the voice file's duration, or 1000 when the
        // item has no voice. The voice is null-checked again before playing, so a missing voice is
        // never read for a path.
        int second_length = dragAnswerTask.listener.icon.getVoice() == null ? 1000 : AudioUtils.getFileDuration(dragAnswerTask.listener.icon.getVoice().getSrcPath());

        //将最初的图片进行替换
        if (dragAnswerTask.listener.icon.getReplacementImage() != null) {
            // Glide loads asynchronously, so the replacement picture may appear after run()
            // returns.
            Glide.with(dragAnswerTask.listener.fragment.getContext())
                    .load(dragAnswerTask.listener.icon.getReplacementImage().getSrcPath())
                    .into(dragAnswerTask.listener.secondView);
        }
        //播放音效
        if (dragAnswerTask.listener.icon.getVoice() != null) {
            // The shared player is stopped first so the item's voice does not play over other
            // audio. playScoreAnimation above receives this same player.
            dragAnswerTask.listener.fragment.audioPlayer.stop();
            dragAnswerTask.listener.fragment.audioPlayer.playFile(dragAnswerTask.listener.icon.getVoice().getSrcPath(), null, true);
        }
        // This is scheduled last, once second_length is known. The runnable gets this instance, so
        // it reaches the same listener and views.
        dragAnswerTask.listener.fragment.runDelayed(new ClearStarImageFinalRunnable(this), second_length);

    }
}
