/*
 * Grades a group-four answer by score mode and try count, then shows the icon's replacement image
 * and voice, all through dragAnswerTask.listener's fragment. It hides the Lottie overlay, sets
 * groupFourAnswered, and writes groupFourScore and groupFourStarsColour. It then shows the score
 * drawable in firstView and plays the score animation with that score. Next it loads the
 * replacement image into secondView and plays the voice. ClearImageTaskB0 is posted to blank
 * secondView after the voice length. ScoreAnimFourTask writes the same group-four fields, with
 * score 0 and an extra try.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

class ScoreAnimStarsTask implements Runnable {
    final DragAnswerTask dragAnswerTask;
    ScoreAnimStarsTask(DragAnswerTask dragAnswerTask) {
        this.dragAnswerTask = dragAnswerTask;
    }
    @Override
    public void run() {
        this.dragAnswerTask.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // Score mode 1 always awards 3, regardless of groupFourTries; both branches set
        // groupFourAnswered and make firstView visible.
        if (this.dragAnswerTask.listener.fragment.groupFourScoreMode == 1) {
            this.dragAnswerTask.listener.fragment.groupFourAnswered = true;
            this.dragAnswerTask.listener.firstView.setVisibility(View.VISIBLE);
            this.dragAnswerTask.listener.fragment.groupFourStarsColour = this.dragAnswerTask.listener.icon.getStarsColour();
            this.dragAnswerTask.listener.fragment.groupFourScore = 3;
            this.dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(this.dragAnswerTask.listener.icon.getStarsColour(), 3, this.dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
            DragAnimPaths.playScoreAnimation(this.dragAnswerTask.listener.fragment.blockClickBoxesDialog, this.dragAnswerTask.listener.fragment.audioPlayer, this.dragAnswerTask.listener.fragment.getActivity(), this.dragAnswerTask.listener.fragment.colorScoreText, this.dragAnswerTask.listener.fragment.colorScore0, this.dragAnswerTask.listener.fragment.colorScoreN, this.dragAnswerTask.listener.fragment.colorScoreB, this.dragAnswerTask.listener.fragment.colorScoreType, 0, 3);
        } else {
            this.dragAnswerTask.listener.fragment.groupFourAnswered = true;
            this.dragAnswerTask.listener.firstView.setVisibility(View.VISIBLE);
            // Other modes grade by groupFourTries, which only ScoreAnimFourTask increments here.
            // For example, 1 try gives 3, 2 gives 2, and 3 gives 1.
            if (this.dragAnswerTask.listener.fragment.groupFourTries == 1) {
                this.dragAnswerTask.listener.fragment.groupFourStarsColour = this.dragAnswerTask.listener.icon.getStarsColour();
                this.dragAnswerTask.listener.fragment.groupFourScore = 3;
                this.dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(this.dragAnswerTask.listener.icon.getStarsColour(), 3, this.dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(this.dragAnswerTask.listener.fragment.blockClickBoxesDialog, this.dragAnswerTask.listener.fragment.audioPlayer, this.dragAnswerTask.listener.fragment.getActivity(), this.dragAnswerTask.listener.fragment.colorScoreText, this.dragAnswerTask.listener.fragment.colorScore0, this.dragAnswerTask.listener.fragment.colorScoreN, this.dragAnswerTask.listener.fragment.colorScoreB, this.dragAnswerTask.listener.fragment.colorScoreType, 0, 3);
            } else if (this.dragAnswerTask.listener.fragment.groupFourTries == 2) {
                this.dragAnswerTask.listener.fragment.groupFourStarsColour = this.dragAnswerTask.listener.icon.getStarsColour();
                this.dragAnswerTask.listener.fragment.groupFourScore = 2;
                this.dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(this.dragAnswerTask.listener.icon.getStarsColour(), 2, this.dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(this.dragAnswerTask.listener.fragment.blockClickBoxesDialog, this.dragAnswerTask.listener.fragment.audioPlayer, this.dragAnswerTask.listener.fragment.getActivity(), this.dragAnswerTask.listener.fragment.colorScoreText, this.dragAnswerTask.listener.fragment.colorScore0, this.dragAnswerTask.listener.fragment.colorScoreN, this.dragAnswerTask.listener.fragment.colorScoreB, this.dragAnswerTask.listener.fragment.colorScoreType, 0, 2);
            } else if (this.dragAnswerTask.listener.fragment.groupFourTries == 3) {
                this.dragAnswerTask.listener.fragment.groupFourStarsColour = this.dragAnswerTask.listener.icon.getStarsColour();
                this.dragAnswerTask.listener.fragment.groupFourScore = 1;
                this.dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(this.dragAnswerTask.listener.icon.getStarsColour(), 1, this.dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(this.dragAnswerTask.listener.fragment.blockClickBoxesDialog, this.dragAnswerTask.listener.fragment.audioPlayer, this.dragAnswerTask.listener.fragment.getActivity(), this.dragAnswerTask.listener.fragment.colorScoreText, this.dragAnswerTask.listener.fragment.colorScore0, this.dragAnswerTask.listener.fragment.colorScoreN, this.dragAnswerTask.listener.fragment.colorScoreB, this.dragAnswerTask.listener.fragment.colorScoreType, 0, 1);
            } else {
                this.dragAnswerTask.listener.fragment.groupFourStarsColour = this.dragAnswerTask.listener.icon.getStarsColour();
                this.dragAnswerTask.listener.fragment.groupFourScore = 1;
                this.dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(this.dragAnswerTask.listener.icon.getStarsColour(), 1, this.dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(this.dragAnswerTask.listener.fragment.blockClickBoxesDialog, this.dragAnswerTask.listener.fragment.audioPlayer, this.dragAnswerTask.listener.fragment.getActivity(), this.dragAnswerTask.listener.fragment.colorScoreText, this.dragAnswerTask.listener.fragment.colorScore0, this.dragAnswerTask.listener.fragment.colorScoreN, this.dragAnswerTask.listener.fragment.colorScoreB, this.dragAnswerTask.listener.fragment.colorScoreType, 0, 1);
            }
        }

        // The clear delay is the voice file's duration from AudioUtils, or a fixed 1000 when the
        // icon has no voice.
        int Duration;
        if (this.dragAnswerTask.listener.icon.getVoice() == null) {
            Duration = 1000;
        } else {
            Duration = AudioUtils.getFileDuration(this.dragAnswerTask.listener.icon.getVoice().getSrcPath());
        }
        // Glide fills secondView asynchronously; the ClearImageTaskB0 posted below empties it
        // again.
        if (this.dragAnswerTask.listener.icon.getReplacementImage() != null) {
            Glide.with(this.dragAnswerTask.listener.fragment.getContext()).load(this.dragAnswerTask.listener.icon.getReplacementImage().getSrcPath()).into(this.dragAnswerTask.listener.secondView);
        }
        // The shared audioPlayer, already handed to playScoreAnimation above, is stopped and then
        // set to play this icon's voice.
        if (this.dragAnswerTask.listener.icon.getVoice() != null) {
            this.dragAnswerTask.listener.fragment.audioPlayer.stop();
            this.dragAnswerTask.listener.fragment.audioPlayer.playFile(this.dragAnswerTask.listener.icon.getVoice().getSrcPath(), null, true);
        }
        // This is scheduled even when no replacement image was loaded, so secondView ends up blank
        // after the delay either way.
        this.dragAnswerTask.listener.fragment.postTaskDelayed(new ClearImageTaskB0(this), Duration);
    }
}
