package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

/**
 * Zero-score path for group five. It counts a try, shows the zero-star badge, plays the score
 * animation and rebuilds the group's drag icons.
 */
class ScoreAnimFiveTask implements Runnable {
    final DragAnswerTask dragAnswerTask;

    ScoreAnimFiveTask(DragAnswerTask dragAnswerTask) {
        this.dragAnswerTask = dragAnswerTask;
    }

    @Override
    public void run() {
        this.dragAnswerTask.answerClickListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // This is the delay before ClearImageTaskB clears the replacement image. It is 1000 when
        // the item has no voice, otherwise the voice file's duration, so the image stays up while
        // the clip plays. getSrcPath() is only reached when a voice is present.
        int Duration;
        if (this.dragAnswerTask.answerClickListener.pageItem.getVoice() == null) {
            Duration = 1000;
        } else {
            Duration = AudioUtils.getFileDuration(this.dragAnswerTask.answerClickListener.pageItem.getVoice().getSrcPath());
        }
        if (this.dragAnswerTask.answerClickListener.pageItem.getReplacementImage() != null) {
            Glide.with(this.dragAnswerTask.answerClickListener.fragment.getContext())
                    .load(this.dragAnswerTask.answerClickListener.pageItem.getReplacementImage().getSrcPath())
                    .into(this.dragAnswerTask.answerClickListener.replacementImageView);
        }
        // Stops whatever is playing first so the item's voice does not overlap it.
        if (this.dragAnswerTask.answerClickListener.pageItem.getVoice() != null) {
            this.dragAnswerTask.answerClickListener.fragment.audioPlayer.stop();
            this.dragAnswerTask.answerClickListener.fragment.audioPlayer.play(this.dragAnswerTask.answerClickListener.pageItem.getVoice().getSrcPath(), null, true);
        }
        this.dragAnswerTask.answerClickListener.fragment.runDelayed(new ClearImageTaskB(this), Duration);
        // Each run adds one try. The stored score below is still reset to 0 on every run, whatever
        // the count.
        this.dragAnswerTask.answerClickListener.fragment.groupFiveTries = this.dragAnswerTask.answerClickListener.fragment.groupFiveTries + 1;
        this.dragAnswerTask.answerClickListener.starsImageView.setVisibility(View.VISIBLE);
        this.dragAnswerTask.answerClickListener.fragment.groupFiveStarsColour = this.dragAnswerTask.answerClickListener.pageItem.getStarsColour();
        this.dragAnswerTask.answerClickListener.fragment.groupFiveScore = 0;
        this.dragAnswerTask.answerClickListener.starsImageView.setImageResource(DragAnimPaths.getScoreDrawableId(this.dragAnswerTask.answerClickListener.pageItem.getStarsColour(), 0, this.dragAnswerTask.answerClickListener.fragment.subtask.getDragVerticalStatus()));
        DragAnimPaths.playScoreAnimation(this.dragAnswerTask.answerClickListener.fragment.blockClickBoxesDialog, this.dragAnswerTask.answerClickListener.fragment.audioPlayer, this.dragAnswerTask.answerClickListener.fragment.getActivity(), this.dragAnswerTask.answerClickListener.fragment.colorScoreText, this.dragAnswerTask.answerClickListener.fragment.colorScore0, this.dragAnswerTask.answerClickListener.fragment.colorScoreN, this.dragAnswerTask.answerClickListener.fragment.colorScoreB, this.dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 0);
        System.out.println("------------setScoreAnim-----------5-");
        // A null or empty list skips removal. Each removal has its own catch, so one failing view
        // does not stop the rest. Views are removed from dragIconShower, not from the list, so the
        // indexes stay stable during the loop.
        if (this.dragAnswerTask.answerClickListener.fragment.groupFiveDragViews != null && this.dragAnswerTask.answerClickListener.fragment.groupFiveDragViews.size() > 0) {
            for (int i = 0; i < this.dragAnswerTask.answerClickListener.fragment.groupFiveDragViews.size(); i++) {
                try {
                    this.dragAnswerTask.answerClickListener.fragment.dragIconShower.removeView((View) this.dragAnswerTask.answerClickListener.fragment.groupFiveDragViews.get(i));
                } catch (Exception e) {
                }
            }
        }
        // Group 5's icons are reloaded only after the old drag views have been taken off
        // dragIconShower.
        this.dragAnswerTask.answerClickListener.fragment.loadGroupFiveIcons(DragAnimPaths.getDragPianoGroups(this.dragAnswerTask.answerClickListener.fragment.subtask.getIconGroups(), 5));
    }
}
