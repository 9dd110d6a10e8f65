/*
 * Grades an answer for the "other" group, then shows the icon's replacement image and voice, all
 * through dragAnswerTask.listener's fragment. It hides the Lottie overlay and marks the group
 * answered. It sets otherGroupScore and otherGroupStarsColour, shows the matching score drawable
 * in firstView, and plays the score animation with that score. The icon's replacement image is
 * loaded into secondView and its voice played. ClearImageTaskC is posted to blank secondView after
 * the voice length. Unlike the group-four and group-five tasks, this one never touches the try
 * count.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

class ScoreAnimModeTask implements Runnable {
    final DragAnswerTask dragAnswerTask;
    ScoreAnimModeTask(DragAnswerTask dragAnswerTask) {
        this.dragAnswerTask = dragAnswerTask;
    }

    @Override
    public void run() {
        this.dragAnswerTask.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // In score mode 1, the group always gets score 3, whatever otherGroupTries holds; both
        // branches still mark the group answered and show firstView.
        if (this.dragAnswerTask.listener.fragment.otherGroupScoreMode == 1) {
            this.dragAnswerTask.listener.fragment.otherGroupAnswered = true;
            this.dragAnswerTask.listener.firstView.setVisibility(View.VISIBLE);
            this.dragAnswerTask.listener.fragment.otherGroupStarsColour = this.dragAnswerTask.listener.icon.getStarsColour();
            this.dragAnswerTask.listener.fragment.otherGroupScore = 3;
            this.dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(this.dragAnswerTask.listener.icon.getStarsColour(), 3, this.dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
            DragAnimPaths.playScoreAnimation(this.dragAnswerTask.listener.fragment.blockClickBoxesDialog, this.dragAnswerTask.listener.fragment.audioPlayer, this.dragAnswerTask.listener.fragment.getActivity(), this.dragAnswerTask.listener.fragment.colorScoreText, this.dragAnswerTask.listener.fragment.colorScore0, this.dragAnswerTask.listener.fragment.colorScoreN, this.dragAnswerTask.listener.fragment.colorScoreB, this.dragAnswerTask.listener.fragment.colorScoreType, 0, 3);
        } else {
            this.dragAnswerTask.listener.fragment.otherGroupAnswered = true;
            this.dragAnswerTask.listener.firstView.setVisibility(View.VISIBLE);
            // Every mode other than 1 grades by otherGroupTries, which this task reads but never
            // increments. For example, 1 try gives score 3, 2 gives 2, and 3 gives 1.
            if (this.dragAnswerTask.listener.fragment.otherGroupTries == 1) {
                this.dragAnswerTask.listener.fragment.otherGroupStarsColour = this.dragAnswerTask.listener.icon.getStarsColour();
                this.dragAnswerTask.listener.fragment.otherGroupScore = 3;
                this.dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(this.dragAnswerTask.listener.icon.getStarsColour(), 3, this.dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(this.dragAnswerTask.listener.fragment.blockClickBoxesDialog, this.dragAnswerTask.listener.fragment.audioPlayer, this.dragAnswerTask.listener.fragment.getActivity(), this.dragAnswerTask.listener.fragment.colorScoreText, this.dragAnswerTask.listener.fragment.colorScore0, this.dragAnswerTask.listener.fragment.colorScoreN, this.dragAnswerTask.listener.fragment.colorScoreB, this.dragAnswerTask.listener.fragment.colorScoreType, 0, 3);
            } else if (this.dragAnswerTask.listener.fragment.otherGroupTries == 2) {
                this.dragAnswerTask.listener.fragment.otherGroupStarsColour = this.dragAnswerTask.listener.icon.getStarsColour();
                this.dragAnswerTask.listener.fragment.otherGroupScore = 2;
                this.dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(this.dragAnswerTask.listener.icon.getStarsColour(), 2, this.dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(this.dragAnswerTask.listener.fragment.blockClickBoxesDialog, this.dragAnswerTask.listener.fragment.audioPlayer, this.dragAnswerTask.listener.fragment.getActivity(), this.dragAnswerTask.listener.fragment.colorScoreText, this.dragAnswerTask.listener.fragment.colorScore0, this.dragAnswerTask.listener.fragment.colorScoreN, this.dragAnswerTask.listener.fragment.colorScoreB, this.dragAnswerTask.listener.fragment.colorScoreType, 0, 2);
            } else if (this.dragAnswerTask.listener.fragment.otherGroupTries == 3) {
                this.dragAnswerTask.listener.fragment.otherGroupStarsColour = this.dragAnswerTask.listener.icon.getStarsColour();
                this.dragAnswerTask.listener.fragment.otherGroupScore = 1;
                this.dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(this.dragAnswerTask.listener.icon.getStarsColour(), 1, this.dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(this.dragAnswerTask.listener.fragment.blockClickBoxesDialog, this.dragAnswerTask.listener.fragment.audioPlayer, this.dragAnswerTask.listener.fragment.getActivity(), this.dragAnswerTask.listener.fragment.colorScoreText, this.dragAnswerTask.listener.fragment.colorScore0, this.dragAnswerTask.listener.fragment.colorScoreN, this.dragAnswerTask.listener.fragment.colorScoreB, this.dragAnswerTask.listener.fragment.colorScoreType, 0, 1);
            } else {
                this.dragAnswerTask.listener.fragment.otherGroupStarsColour = this.dragAnswerTask.listener.icon.getStarsColour();
                this.dragAnswerTask.listener.fragment.otherGroupScore = 1;
                this.dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(this.dragAnswerTask.listener.icon.getStarsColour(), 1, this.dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(this.dragAnswerTask.listener.fragment.blockClickBoxesDialog, this.dragAnswerTask.listener.fragment.audioPlayer, this.dragAnswerTask.listener.fragment.getActivity(), this.dragAnswerTask.listener.fragment.colorScoreText, this.dragAnswerTask.listener.fragment.colorScore0, this.dragAnswerTask.listener.fragment.colorScoreN, this.dragAnswerTask.listener.fragment.colorScoreB, this.dragAnswerTask.listener.fragment.colorScoreType, 0, 1);
            }
        }
        // The delay before clearing secondView is the voice file's duration from AudioUtils, or
        // 1000 when there is no voice.
        int Duration;
        if (this.dragAnswerTask.listener.icon.getVoice() == null) {
            Duration = 1000;
        } else {
            Duration = AudioUtils.getFileDuration(this.dragAnswerTask.listener.icon.getVoice().getSrcPath());
        }
        // Glide loads asynchronously into secondView; ClearImageTaskC, posted below, later clears
        // it.
        if (this.dragAnswerTask.listener.icon.getReplacementImage() != null) {
            Glide.with(this.dragAnswerTask.listener.fragment.getContext()).load(this.dragAnswerTask.listener.icon.getReplacementImage().getSrcPath()).into(this.dragAnswerTask.listener.secondView);
        }
        // The shared audioPlayer is stopped, then restarted on this icon's voice after the score
        // animation has been started with that same player.
        if (this.dragAnswerTask.listener.icon.getVoice() != null) {
            this.dragAnswerTask.listener.fragment.audioPlayer.stop();
            this.dragAnswerTask.listener.fragment.audioPlayer.playFile(this.dragAnswerTask.listener.icon.getVoice().getSrcPath(), null, true);
        }
        // This is posted even without a replacement image, so secondView is always cleared after
        // the delay.
        this.dragAnswerTask.listener.fragment.postTaskDelayed(new ClearImageTaskC(this), Duration);
    }
}
