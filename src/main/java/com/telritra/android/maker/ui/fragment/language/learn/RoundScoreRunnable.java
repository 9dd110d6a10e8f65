/*
 * Handles a round-level miss on screen. It hides the Lottie overlay, shows the icon's replacement
 * image, plays its voice, and queues ClearImageAfterRoundRunnable to blank that image once the
 * voice length has passed. It then adds one to the fragment's roundErrorCount and records a
 * zero-star round score in roundStarsColour and roundStarsNum. It also plays the zero-star score
 * animation and sets firstView to the matching zero-star drawable. All of this state sits on the
 * fragment reached through dragAnswerTask.listener.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

class RoundScoreRunnable implements Runnable {
    final DragAnswerTask dragAnswerTask;

    RoundScoreRunnable(DragAnswerTask dragAnswerTask) {
        this.dragAnswerTask = dragAnswerTask;
    }

    @Override
    public void run() {
        // 隐藏动画
        dragAnswerTask.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);

        // Delay for the clear task: 1000 when the icon has no voice, otherwise the voice file's
        // duration as reported by AudioUtils.
        int voiceTime = 1000;
        if (dragAnswerTask.listener.icon.getVoice() == null) {
            voiceTime = 1000;
        } else {
            // 获取声音时长
            voiceTime = AudioUtils.getFileDuration(dragAnswerTask.listener.icon.getVoice().getSrcPath());
        }
        if (dragAnswerTask.listener.icon.getReplacementImage() != null) {
            Glide.with(dragAnswerTask.listener.fragment.getContext())
                    .load(dragAnswerTask.listener.icon.getReplacementImage().getSrcPath())
                    .into(dragAnswerTask.listener.secondView);
        }
        // The shared fragment player is stopped first, so the icon voice starts on a halted
        // player.
        if (dragAnswerTask.listener.icon.getVoice() != null) {
            // 选择激活音频文件进行播放
            dragAnswerTask.listener.fragment.audioPlayer.stop();
            dragAnswerTask.listener.fragment.audioPlayer.playFile(dragAnswerTask.listener.icon.getVoice().getSrcPath(), null, true);
        }
        // 清空展示
        dragAnswerTask.listener.fragment.postTaskDelayed(new ClearImageAfterRoundRunnable(this), voiceTime);

        // A round miss always records zero stars here. The miss itself is counted in
        // roundErrorCount, not in the star number.
        dragAnswerTask.listener.fragment.roundErrorCount++;
        dragAnswerTask.listener.firstView.setVisibility(View.VISIBLE);
        dragAnswerTask.listener.fragment.roundStarsColour = dragAnswerTask.listener.icon.getStarsColour();
        dragAnswerTask.listener.fragment.roundStarsNum = 0;
        DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.blockClickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText,dragAnswerTask.listener.fragment.colorScore0,dragAnswerTask.listener.fragment.colorScoreN,dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType,
                0, 0);
        System.out.println("------------setScoreAnim-----------15-");
        // The drawable is looked up from the star colour, a count of 0 and the scene's vertical
        // status, so it matches the zero-star animation above.
        dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(),0,dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));

    }
}
