/*
 * Records a zero-score answer for group five and rebuilds that group, reading all state through
 * dragAnswerTask.listener and its fragment. It hides the Lottie overlay, shows the icon's
 * replacement image and plays its voice. It then posts ClearImageTaskB to blank secondView after a
 * delay. Next it counts a try, stores score 0 with the stars colour, and plays the score
 * animation. Last, it detaches the group-five drag views and reloads the group's icons.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

class ScoreAnimFiveTask implements Runnable {
    final DragAnswerTask dragAnswerTask;

    ScoreAnimFiveTask(DragAnswerTask dragAnswerTask) {
        this.dragAnswerTask = dragAnswerTask;
    }

    @Override
    public void run() {
        this.dragAnswerTask.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // The delay is the voice file's duration from AudioUtils, or a fixed 1000 when the icon
        // has no voice.
        int Duration;
        if (this.dragAnswerTask.listener.icon.getVoice() == null) {
            Duration = 1000;
        } else {
            Duration = AudioUtils.getFileDuration(this.dragAnswerTask.listener.icon.getVoice().getSrcPath());
        }
        if (this.dragAnswerTask.listener.icon.getReplacementImage() != null) {
            Glide.with(this.dragAnswerTask.listener.fragment.getContext())
                    .load(this.dragAnswerTask.listener.icon.getReplacementImage().getSrcPath())
                    .into(this.dragAnswerTask.listener.secondView);
        }
        if (this.dragAnswerTask.listener.icon.getVoice() != null) {
            this.dragAnswerTask.listener.fragment.audioPlayer.stop();
            this.dragAnswerTask.listener.fragment.audioPlayer.playFile(this.dragAnswerTask.listener.icon.getVoice().getSrcPath(), null, true);
        }
        // This is posted even when no replacement image was loaded; in that case ClearImageTaskB
        // blanks whatever secondView already shows.
        this.dragAnswerTask.listener.fragment.postTaskDelayed(new ClearImageTaskB(this), Duration);
        // Tries grow on every run while the score is forced to 0, so repeated calls keep counting
        // attempts without ever raising the score.
        this.dragAnswerTask.listener.fragment.groupFiveTries = this.dragAnswerTask.listener.fragment.groupFiveTries + 1;
        this.dragAnswerTask.listener.firstView.setVisibility(View.VISIBLE);
        this.dragAnswerTask.listener.fragment.groupFiveStarsColour = this.dragAnswerTask.listener.icon.getStarsColour();
        this.dragAnswerTask.listener.fragment.groupFiveScore = 0;
        this.dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(this.dragAnswerTask.listener.icon.getStarsColour(), 0, this.dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
        DragAnimPaths.playScoreAnimation(this.dragAnswerTask.listener.fragment.blockClickBoxesDialog, this.dragAnswerTask.listener.fragment.audioPlayer, this.dragAnswerTask.listener.fragment.getActivity(), this.dragAnswerTask.listener.fragment.colorScoreText, this.dragAnswerTask.listener.fragment.colorScore0, this.dragAnswerTask.listener.fragment.colorScoreN, this.dragAnswerTask.listener.fragment.colorScoreB, this.dragAnswerTask.listener.fragment.colorScoreType, 0, 0);
        System.out.println("------------setScoreAnim-----------5-");
        // This is skipped when the list is null or empty. Any exception from removeView is
        // swallowed, so the loop still tries each remaining view.
        if (this.dragAnswerTask.listener.fragment.groupFiveDragViews != null && this.dragAnswerTask.listener.fragment.groupFiveDragViews.size() > 0) {
            for (int i = 0; i < this.dragAnswerTask.listener.fragment.groupFiveDragViews.size(); i++) {
                try {
                    this.dragAnswerTask.listener.fragment.dragIconShower.removeView(this.dragAnswerTask.listener.fragment.groupFiveDragViews.get(i));
                } catch (Exception e) {
                }
            }
        }
        // This runs after the removal loop, so the reload starts with the old drag views already
        // detached from dragIconShower.
        this.dragAnswerTask.listener.fragment.loadGroupFiveIcons(DragAnimPaths.getDragPianoGroups(this.dragAnswerTask.listener.fragment.dragScene.getIconGroups(), 5));
    }
}
