/*
 * Records a zero-star try at the first task. It shows the icon's replacement image and plays its
 * voice, then schedules the image to be cleared after the voice's duration. It raises
 * firstAttemptCount by one and shows and animates a zero-star score in the icon's colour.
 * ScoreAnimRunnable reads the raised count to turn fewer attempts into more stars.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

class ScoreCountRunnable implements Runnable{
    final DragAnswerTask dragAnswerTask;

    ScoreCountRunnable(DragAnswerTask dragAnswerTask){
        this.dragAnswerTask=dragAnswerTask;
    }

    @Override
    public void run() {
        dragAnswerTask.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // 1000 is the fallback delay when the icon has no voice; otherwise the delay is the voice
        // file's duration.
        int fileDuration2;
        if (dragAnswerTask.listener.icon.getVoice() == null) {
            fileDuration2 = 1000;
        } else {
            fileDuration2 = AudioUtils.getFileDuration(dragAnswerTask.listener.icon.getVoice().getSrcPath());
        }

        if (dragAnswerTask.listener.icon.getReplacementImage() != null) {
            Glide.with(dragAnswerTask.listener.fragment.getContext()).load(dragAnswerTask.listener.icon.getReplacementImage().getSrcPath()).into(dragAnswerTask.listener.secondView);
        }
        if (dragAnswerTask.listener.icon.getVoice() != null) {
            dragAnswerTask.listener.fragment.audioPlayer.stop();
            dragAnswerTask.listener.fragment.audioPlayer.playFile(dragAnswerTask.listener.icon.getVoice().getSrcPath(), null, true);
        }

        // Resource 0 clears secondView once the voice has had fileDuration2 to play.
        dragAnswerTask.listener.fragment.postTaskDelayed(new Runnable() {
            @Override
            public void run() {
                dragAnswerTask.listener.secondView.setImageResource(0);
            }
        }, fileDuration2);


        // Each run adds one to firstAttemptCount. For example, two runs starting from 1 make it 3,
        // and a later ScoreAnimRunnable then gives one star.
        dragAnswerTask.listener.fragment.firstAttemptCount = dragAnswerTask.listener.fragment.firstAttemptCount + 1;
        dragAnswerTask.listener.firstView.setVisibility(View.VISIBLE);
        dragAnswerTask.listener.fragment.firstStarsColour = dragAnswerTask.listener.icon.getStarsColour();
        // firstStarsCount 0, together with the 0 passed to playScoreAnimation and to
        // getScoreDrawableId, keeps the stored score, the animation and the drawable all at zero
        // stars.
        dragAnswerTask.listener.fragment.firstStarsCount = 0;
        DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.blockClickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 0);
        System.out.println("------------setScoreAnim-----------10-");
        dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 0, dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
    }
}
