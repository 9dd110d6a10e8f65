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
        dragAnswerTask.answerClickListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);

        // With scoreMode 1, firstAttemptCount is ignored and the answer always gets 3 stars. Any
        // other mode grades by the number of counted attempts.
        if (dragAnswerTask.answerClickListener.fragment.scoreMode == 1) {
            dragAnswerTask.answerClickListener.fragment.firstAnswerShown = true;
            dragAnswerTask.answerClickListener.starView.setVisibility(View.VISIBLE);
            dragAnswerTask.answerClickListener.fragment.firstStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
            dragAnswerTask.answerClickListener.fragment.firstStarLevel = 3;//亮的星星
            DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.clickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 3);
            dragAnswerTask.answerClickListener.starView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 3, dragAnswerTask.answerClickListener.fragment.dragConfig.getDragVerticalStatus()));
        } else {
            dragAnswerTask.answerClickListener.fragment.firstAnswerShown = true;
            dragAnswerTask.answerClickListener.starView.setVisibility(View.VISIBLE);
            // The attempt count maps to a level: 1 gives 3, 2 gives 2, 3 gives 1.
            // ScoreAdvanceRunnable raises firstAttemptCount on each run, so two runs starting from
            // 1 arrive here with 3 and award 1 star. In every branch the level must match in
            // firstStarLevel, getScoreDrawableId and the last argument of playScoreAnimation.
            if (dragAnswerTask.answerClickListener.fragment.firstAttemptCount == 1) {
                dragAnswerTask.answerClickListener.fragment.firstStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
                dragAnswerTask.answerClickListener.fragment.firstStarLevel = 3;//亮的星星
                dragAnswerTask.answerClickListener.starView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 3, dragAnswerTask.answerClickListener.fragment.dragConfig.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.clickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 3);
            } else if (dragAnswerTask.answerClickListener.fragment.firstAttemptCount == 2) {
                dragAnswerTask.answerClickListener.fragment.firstStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
                dragAnswerTask.answerClickListener.fragment.firstStarLevel = 2;//亮的星星
                dragAnswerTask.answerClickListener.starView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 2, dragAnswerTask.answerClickListener.fragment.dragConfig.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.clickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 2);
            } else if (dragAnswerTask.answerClickListener.fragment.firstAttemptCount == 3) {
                dragAnswerTask.answerClickListener.fragment.firstStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
                dragAnswerTask.answerClickListener.fragment.firstStarLevel = 1;//亮的星星
                dragAnswerTask.answerClickListener.starView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 1, dragAnswerTask.answerClickListener.fragment.dragConfig.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.clickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 1);
            } else {
                dragAnswerTask.answerClickListener.fragment.firstStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
                dragAnswerTask.answerClickListener.fragment.firstStarLevel = 1;//亮的星星
                dragAnswerTask.answerClickListener.starView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 1, dragAnswerTask.answerClickListener.fragment.dragConfig.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.clickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 1);
            }
        }

        // This is the wait before the follow-up runs: the voice file's duration, or 1000 when the
        // item has no voice. The voice is null-checked again before playing, so a missing voice is
        // never read for a path.
        int second_length = dragAnswerTask.answerClickListener.item.getVoice() == null ? 1000 : AudioUtils.getFileDuration(dragAnswerTask.answerClickListener.item.getVoice().getSrcPath());

        //将最初的图片进行替换
        if (dragAnswerTask.answerClickListener.item.getReplacementImage() != null) {
            // Glide loads asynchronously, so the replacement picture may appear after run()
            // returns.
            Glide.with(dragAnswerTask.answerClickListener.fragment.getContext())
                    .load(dragAnswerTask.answerClickListener.item.getReplacementImage().getSrcPath())
                    .into(dragAnswerTask.answerClickListener.imageView);
        }
        //播放音效
        if (dragAnswerTask.answerClickListener.item.getVoice() != null) {
            // The shared player is stopped first so the item's voice does not play over other
            // audio. playScoreAnimation above receives this same player.
            dragAnswerTask.answerClickListener.fragment.audioPlayer.stop();
            dragAnswerTask.answerClickListener.fragment.audioPlayer.play(dragAnswerTask.answerClickListener.item.getVoice().getSrcPath(), null, true);
        }
        // This is scheduled last, once second_length is known. The runnable gets this instance, so
        // it reaches the same listener and views.
        dragAnswerTask.answerClickListener.fragment.runDelayed(new ClearStarImageFinalRunnable(this), second_length);

    }
}
