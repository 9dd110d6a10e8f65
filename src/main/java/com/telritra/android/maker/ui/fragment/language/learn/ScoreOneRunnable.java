package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Shows a one-star result for the group and stores the colour and score. It also tags the view
 * "3", which affects the next grading.
 */
class ScoreOneRunnable implements Runnable {
    final AnswerFeedbackRunnable parent;
    final int delay;

    ScoreOneRunnable(AnswerFeedbackRunnable parent, int delay) {
        this.parent = parent;
        this.delay = delay;
    }

    @Override
    public void run() {
        // The lottie container is hidden so the static score image shows in its place.
        parent.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        parent.listener.firstView.setVisibility(View.VISIBLE);
        parent.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(parent.listener.icon.getStarsColour(),
                1, parent.listener.fragment.dragChildScene.getDragVerticalStatus()));
        // The trailing 1 matches this one-star score; ScoreTwoRunnable passes 2 in the same
        // position.
        DragAnimPaths.playScoreAnimation(parent.listener.fragment.blockClickBoxesDialog,
                parent.listener.fragment.audioPlayer, parent.listener.fragment.getActivity(),
                parent.listener.fragment.colorScoreText, parent.listener.fragment.colorScore0,
                parent.listener.fragment.colorScoreN, parent.listener.fragment.colorScoreB,
                parent.listener.fragment.colorScoreType, 0, 1);

        // Only indexes 1 to 10 store a colour and score. Any other index records nothing here,
        // although the image, tag and voice below still apply.
        if (parent.listener.index == 1) {
            parent.listener.fragment.starsColour1 = parent.listener.icon.getStarsColour();
            parent.listener.fragment.starsScore1 = 1;
        } else if (parent.listener.index == 2) {
            parent.listener.fragment.starsColour2 = parent.listener.icon.getStarsColour();
            parent.listener.fragment.starsScore2 = 1;
        } else if(parent.listener.index == 3) {
            parent.listener.fragment.starsColour3 = parent.listener.icon.getStarsColour();
            parent.listener.fragment.starsScore3 = 1;
        } else if(parent.listener.index == 4) {
            parent.listener.fragment.starsColour4 = parent.listener.icon.getStarsColour();
            parent.listener.fragment.starsScore4 = 1;
        } else if(parent.listener.index == 5) {
            parent.listener.fragment.starsColour5 = parent.listener.icon.getStarsColour();
            parent.listener.fragment.starsScore5 = 1;
        } else if(parent.listener.index == 6) {
            parent.listener.fragment.starsColour6 = parent.listener.icon.getStarsColour();
            parent.listener.fragment.starsScore6 = 1;
        } else if(parent.listener.index == 7) {
            parent.listener.fragment.starsColour7 = parent.listener.icon.getStarsColour();
            parent.listener.fragment.starsScore7 = 1;
        } else if(parent.listener.index == 8) {
            parent.listener.fragment.starsColour8 = parent.listener.icon.getStarsColour();
            parent.listener.fragment.starsScore8 = 1;
        } else if(parent.listener.index == 9) {
            parent.listener.fragment.starsColour9 = parent.listener.icon.getStarsColour();
            parent.listener.fragment.starsScore9 = 1;
        } else if(parent.listener.index == 10) {
            parent.listener.fragment.starsColour10 = parent.listener.icon.getStarsColour();
            parent.listener.fragment.starsScore10 = 1;
        }

        // AnswerResultRunnable maps tag "3" to a level 1 animation followed by StarsResultTask.
        parent.view.setTag("3");

        // Without a replacement image, the view keeps its current picture until it is cleared.
        if (parent.listener.icon.getReplacementImage() != null) {
            Glide.with(parent.listener.fragment.getContext())
                    .load(parent.listener.icon.getReplacementImage().getSrcPath())
                    .into(parent.listener.secondView);
        }

        // Current playback is stopped before the item voice starts.
        if (parent.listener.icon.getVoice() != null) {
            parent.listener.fragment.audioPlayer.stop();
            parent.listener.fragment.audioPlayer.playFile(parent.listener.icon.getVoice().getSrcPath(),
                    null, true);
        }

        // The image stays for delay ms before ScoreOneClearRunnable empties it.
        parent.listener.fragment.runDelayed(new ScoreOneClearRunnable(this), delay);
    }
}
