/*
 * Records a zero-score answer for group four and rebuilds that group through
 * dragAnswerTask.listener's fragment. It hides the Lottie overlay, loads the icon's replacement
 * image into secondView and restarts the audio player on the icon's voice. It posts
 * ClearImageTaskC0 to blank the image after the voice length. It then counts a try, stores score 0
 * and the stars colour, and plays the score animation. Finally it removes the group-four drag
 * views and reloads the group.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

class ScoreAnimFourTask implements Runnable {
    final DragAnswerTask dragAnswerTask;
    ScoreAnimFourTask(DragAnswerTask dragAnswerTask) {
        this.dragAnswerTask = dragAnswerTask;
    }

    @Override
    public void run() {
        this.dragAnswerTask.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // The delay comes from the voice file's duration, or is 1000 when the icon has no voice.
        int Duration;
        if (this.dragAnswerTask.listener.icon.getVoice() == null) {
            Duration = 1000;
        } else {
            Duration = AudioUtils.getFileDuration(this.dragAnswerTask.listener.icon.getVoice().getSrcPath());
        }
        if (this.dragAnswerTask.listener.icon.getReplacementImage() != null) {
            Glide.with(this.dragAnswerTask.listener.fragment.getContext()).load(this.dragAnswerTask.listener.icon.getReplacementImage().getSrcPath()).into(this.dragAnswerTask.listener.secondView);
        }
        if (this.dragAnswerTask.listener.icon.getVoice() != null) {
            this.dragAnswerTask.listener.fragment.audioPlayer.stop();
            this.dragAnswerTask.listener.fragment.audioPlayer.playFile(this.dragAnswerTask.listener.icon.getVoice().getSrcPath(), null, true);
        }
        // This is scheduled whether or not a replacement image was loaded, so secondView is always
        // blanked after the delay.
        this.dragAnswerTask.listener.fragment.postTaskDelayed(new ClearImageTaskC0(this), Duration);
        this.dragAnswerTask.listener.fragment.groupFourTries = this.dragAnswerTask.listener.fragment.groupFourTries + 1;
        this.dragAnswerTask.listener.firstView.setVisibility(View.VISIBLE);
        this.dragAnswerTask.listener.fragment.groupFourStarsColour = this.dragAnswerTask.listener.icon.getStarsColour();
        // This writes the same groupFourScore and groupFourStarsColour that ScoreAnimStarsTask
        // sets to 1 to 3, here forced to 0.
        this.dragAnswerTask.listener.fragment.groupFourScore = 0;
        this.dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(this.dragAnswerTask.listener.icon.getStarsColour(), 0, this.dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
        DragAnimPaths.playScoreAnimation(this.dragAnswerTask.listener.fragment.blockClickBoxesDialog, this.dragAnswerTask.listener.fragment.audioPlayer, this.dragAnswerTask.listener.fragment.getActivity(), this.dragAnswerTask.listener.fragment.colorScoreText, this.dragAnswerTask.listener.fragment.colorScore0, this.dragAnswerTask.listener.fragment.colorScoreN, this.dragAnswerTask.listener.fragment.colorScoreB, this.dragAnswerTask.listener.fragment.colorScoreType, 0, 0);
        System.out.println("------------setScoreAnim-----------4-");
        // Removal is skipped for a null or empty list; a failing removeView is ignored and the
        // loop moves on.
        if (this.dragAnswerTask.listener.fragment.groupFourDragViews != null && this.dragAnswerTask.listener.fragment.groupFourDragViews.size() > 0) {
            for (int i = 0; i < this.dragAnswerTask.listener.fragment.groupFourDragViews.size(); i++) {
                try {
                    this.dragAnswerTask.listener.fragment.dragIconShower.removeView(this.dragAnswerTask.listener.fragment.groupFourDragViews.get(i));
                } catch (Exception e) {
                }
            }
        }
        // The group is reloaded only after its old views are detached from dragIconShower.
        this.dragAnswerTask.listener.fragment.loadGroupFourIcons(DragAnimPaths.getDragPianoGroups(this.dragAnswerTask.listener.fragment.dragScene.getIconGroups(), 4));
    }
}
