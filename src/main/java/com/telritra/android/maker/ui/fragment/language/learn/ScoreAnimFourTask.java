package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

/**
 * Zero-score path for group four. It counts a try, shows the zero-star badge, plays the score
 * animation and rebuilds the group's drag icons.
 */
class ScoreAnimFourTask implements Runnable {
    final DragAnswerTask dragAnswerTask;
    ScoreAnimFourTask(DragAnswerTask dragAnswerTask) {
        this.dragAnswerTask = dragAnswerTask;
    }

    @Override
    public void run() {
        this.dragAnswerTask.answerClickListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // This is the delay before ClearImageTaskC0 clears the replacement image. It is 1000
        // without a voice, otherwise the voice file's duration, so the image stays up while the
        // clip plays.
        int Duration;
        if (this.dragAnswerTask.answerClickListener.pageItem.getVoice() == null) {
            Duration = 1000;
        } else {
            Duration = AudioUtils.getFileDuration(this.dragAnswerTask.answerClickListener.pageItem.getVoice().getSrcPath());
        }
        if (this.dragAnswerTask.answerClickListener.pageItem.getReplacementImage() != null) {
            Glide.with(this.dragAnswerTask.answerClickListener.fragment.getContext()).load(this.dragAnswerTask.answerClickListener.pageItem.getReplacementImage().getSrcPath()).into(this.dragAnswerTask.answerClickListener.replacementImageView);
        }
        // Stops current audio first so the voice does not overlap it.
        if (this.dragAnswerTask.answerClickListener.pageItem.getVoice() != null) {
            this.dragAnswerTask.answerClickListener.fragment.audioPlayer.stop();
            this.dragAnswerTask.answerClickListener.fragment.audioPlayer.play(this.dragAnswerTask.answerClickListener.pageItem.getVoice().getSrcPath(), null, true);
        }
        this.dragAnswerTask.answerClickListener.fragment.runDelayed(new ClearImageTaskC0(this), Duration);
        // Each run adds one try, and ScoreAnimStarsTask later turns this count into the star
        // score. If it reaches 2, that task awards 2 stars instead of 3.
        this.dragAnswerTask.answerClickListener.fragment.groupFourTries = this.dragAnswerTask.answerClickListener.fragment.groupFourTries + 1;
        this.dragAnswerTask.answerClickListener.starsImageView.setVisibility(View.VISIBLE);
        this.dragAnswerTask.answerClickListener.fragment.groupFourStarsColour = this.dragAnswerTask.answerClickListener.pageItem.getStarsColour();
        this.dragAnswerTask.answerClickListener.fragment.groupFourScore = 0;
        this.dragAnswerTask.answerClickListener.starsImageView.setImageResource(DragAnimPaths.getScoreDrawableId(this.dragAnswerTask.answerClickListener.pageItem.getStarsColour(), 0, this.dragAnswerTask.answerClickListener.fragment.subtask.getDragVerticalStatus()));
        DragAnimPaths.playScoreAnimation(this.dragAnswerTask.answerClickListener.fragment.blockClickBoxesDialog, this.dragAnswerTask.answerClickListener.fragment.audioPlayer, this.dragAnswerTask.answerClickListener.fragment.getActivity(), this.dragAnswerTask.answerClickListener.fragment.colorScoreText, this.dragAnswerTask.answerClickListener.fragment.colorScore0, this.dragAnswerTask.answerClickListener.fragment.colorScoreN, this.dragAnswerTask.answerClickListener.fragment.colorScoreB, this.dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 0);
        System.out.println("------------setScoreAnim-----------4-");
        // A null or empty list skips removal. Each view has its own catch so one failure does not
        // stop the rest. The list is not modified, so the indexes stay valid.
        if (this.dragAnswerTask.answerClickListener.fragment.groupFourDragViews != null && this.dragAnswerTask.answerClickListener.fragment.groupFourDragViews.size() > 0) {
            for (int i = 0; i < this.dragAnswerTask.answerClickListener.fragment.groupFourDragViews.size(); i++) {
                try {
                    this.dragAnswerTask.answerClickListener.fragment.dragIconShower.removeView((View) this.dragAnswerTask.answerClickListener.fragment.groupFourDragViews.get(i));
                } catch (Exception e) {
                }
            }
        }
        // Group 4's icons are reloaded only after the old drag views are removed.
        this.dragAnswerTask.answerClickListener.fragment.loadGroupFourIcons(DragAnimPaths.getDragPianoGroups(this.dragAnswerTask.answerClickListener.fragment.subtask.getIconGroups(), 4));
    }
}
