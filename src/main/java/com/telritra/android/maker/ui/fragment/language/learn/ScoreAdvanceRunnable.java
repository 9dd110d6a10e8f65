package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Handles an attempt that scores level 0. It shows the replacement image and voice, counts the
 * attempt, and shows the empty star image.
 */
class ScoreAdvanceRunnable implements Runnable{
    final DragAnswerTask dragAnswerTask;

    ScoreAdvanceRunnable(DragAnswerTask dragAnswerTask) {
        this.dragAnswerTask = dragAnswerTask;
    }

    @Override
    public void run() {
        //鲜花礼物动画消失
        dragAnswerTask.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);

        // The clear waits for the voice's duration, or 1000 when there is no voice.
        int second_length = dragAnswerTask.listener.icon.getVoice() == null ? 1000 : AudioUtils.getFileDuration(dragAnswerTask.listener.icon.getVoice().getSrcPath());
        if (dragAnswerTask.listener.icon.getReplacementImage() != null) {
            Glide.with(dragAnswerTask.listener.fragment.getContext())
                    .load(dragAnswerTask.listener.icon.getReplacementImage().getSrcPath())
                    .into(dragAnswerTask.listener.secondView);
        }
        if (dragAnswerTask.listener.icon.getVoice() != null) {
            dragAnswerTask.listener.fragment.audioPlayer.stop();
            dragAnswerTask.listener.fragment.audioPlayer.playFile(dragAnswerTask.listener.icon.getVoice().getSrcPath(), null, true);
        }

        dragAnswerTask.listener.fragment.runDelayed(new ClearImageAfterAdvance(this), second_length);
        // Each run raises firstAttemptCount, which lowers the stars ScoreStarsRunnable awards
        // later. Going from 1 to 2 turns a 3-star award into 2.
        dragAnswerTask.listener.fragment.firstAttemptCount++;
        dragAnswerTask.listener.firstView.setVisibility(View.VISIBLE);
        dragAnswerTask.listener.fragment.firstStarsColour = dragAnswerTask.listener.icon.getStarsColour();
        // Level 0 must match in the field, the animation and the drawable below. firstAnswerShown
        // is left unset here.
        dragAnswerTask.listener.fragment.firstStarLevel = 0;
        DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.clickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 0);
        System.out.println("------------setScoreAnim-----------8-");
        dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 0, dragAnswerTask.listener.fragment.dragConfig.getDragVerticalStatus()));


    }
}
