package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Handles a failed round. It counts one error, records zero round stars, and shows the zero-star
 * image and animation. It never grades by count.
 */
class RoundScoreRunnable implements Runnable {
    final DragAnswerTask dragAnswerTask;

    RoundScoreRunnable(DragAnswerTask dragAnswerTask) {
        this.dragAnswerTask = dragAnswerTask;
    }

    @Override
    public void run() {
        // 隐藏动画
        dragAnswerTask.answerClickListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);

        // The image and voice are shown, and their clearing is scheduled, before the score is set.
        // The clear runs after the voice's duration, or after 1000 without a voice.
        int voiceTime = 1000;
        if (dragAnswerTask.answerClickListener.item.getVoice() == null) {
            voiceTime = 1000;
        } else {
            // 获取声音时长
            voiceTime = AudioUtils.getFileDuration(dragAnswerTask.answerClickListener.item.getVoice().getSrcPath());
        }
        if (dragAnswerTask.answerClickListener.item.getReplacementImage() != null) {
            Glide.with(dragAnswerTask.answerClickListener.fragment.getContext())
                    .load(dragAnswerTask.answerClickListener.item.getReplacementImage().getSrcPath())
                    .into(dragAnswerTask.answerClickListener.replaceView);
        }
        if (dragAnswerTask.answerClickListener.item.getVoice() != null) {
            // 选择激活音频文件进行播放
            dragAnswerTask.answerClickListener.fragment.audioPlayer.stop();
            dragAnswerTask.answerClickListener.fragment.audioPlayer.play(dragAnswerTask.answerClickListener.item.getVoice().getSrcPath(), null, true);
        }
        // 清空展示
        dragAnswerTask.answerClickListener.fragment.runDelayed(new ClearImageAfterRoundRunnable(this), voiceTime);

        // Every run adds one to roundErrorCount, so posting this twice counts two errors.
        dragAnswerTask.answerClickListener.fragment.roundErrorCount++;
        dragAnswerTask.answerClickListener.starsImage.setVisibility(View.VISIBLE);
        dragAnswerTask.answerClickListener.fragment.roundStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
        dragAnswerTask.answerClickListener.fragment.roundStarsNum = 0;
        DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.blockClickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText,dragAnswerTask.answerClickListener.fragment.colorScore0,dragAnswerTask.answerClickListener.fragment.colorScoreN,dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType,
                0, 0);
        System.out.println("------------setScoreAnim-----------15-");
        dragAnswerTask.answerClickListener.starsImage.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(),0,dragAnswerTask.answerClickListener.fragment.currentSubtask.getDragVerticalStatus()));

    }
}
