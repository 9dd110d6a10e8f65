package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Delayed step that shows a zero-star score for one subtask, reveals the item's replacement image
 * and voice, and resets the answer view's tag to "-".
 */
class ScoreRevealRunnable implements Runnable {
    final AnswerFeedbackRunnable feedbackRunnable;
    final int delay;

    /**
     * durationDelay is the item's voice length, or 1000 when the item has no voice. It sets how
     * long to wait before the reset task.
     */
    ScoreRevealRunnable(final AnswerFeedbackRunnable feedbackRunnableNew, int durationDelay) {
        this.feedbackRunnable = feedbackRunnableNew;
        this.delay = durationDelay;
    }

    /**
     * The tag is set back to "-", so a later feedback run on this view takes the "-" branch unless
     * the view is tagged again.
     */
    public void run() {
        feedbackRunnable.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        feedbackRunnable.listener.firstView.setVisibility(View.VISIBLE);
        // Level 0 here matches the zero stars recorded below.
        feedbackRunnable.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(feedbackRunnable.listener.icon.getStarsColour(), 0, feedbackRunnable.listener.fragment.currentStory.getDragVerticalStatus()));

        // The two trailing zeros are passed alongside the zero-star image.
        DragAnimPaths.playScoreAnimation(feedbackRunnable.listener.fragment.scoreWidget, feedbackRunnable.listener.fragment.audioPlayer, feedbackRunnable.listener.fragment.getActivity(), feedbackRunnable.listener.fragment.colorScoreText, feedbackRunnable.listener.fragment.colorScore0,
                feedbackRunnable.listener.fragment.colorScoreN, feedbackRunnable.listener.fragment.colorScoreB, feedbackRunnable.listener.fragment.colorScoreType, 0, 0);
        System.out.println("------------setScoreAnim-----------12-");
        if (feedbackRunnable.listener.index == 1) {
            feedbackRunnable.listener.fragment.subtaskStarsColour1 = feedbackRunnable.listener.icon.getStarsColour();
            feedbackRunnable.listener.fragment.subtaskStarsCount1 = 0;
        } else if (feedbackRunnable.listener.index == 2) {
            feedbackRunnable.listener.fragment.subtaskStarsColour2 = feedbackRunnable.listener.icon.getStarsColour();
            feedbackRunnable.listener.fragment.subtaskStarsCount2 = 0;
        } else if (feedbackRunnable.listener.index == 3) {
            feedbackRunnable.listener.fragment.subtaskStarsColour3 = feedbackRunnable.listener.icon.getStarsColour();
            feedbackRunnable.listener.fragment.subtaskStarsCount3 = 0;
        } else if (feedbackRunnable.listener.index == 4) {
            feedbackRunnable.listener.fragment.subtaskStarsColour4 = feedbackRunnable.listener.icon.getStarsColour();
            feedbackRunnable.listener.fragment.subtaskStarsCount4 = 0;
        } else if (feedbackRunnable.listener.index == 5) {
            feedbackRunnable.listener.fragment.subtaskStarsColour5 = feedbackRunnable.listener.icon.getStarsColour();
            feedbackRunnable.listener.fragment.subtaskStarsCount5 = 0;
        } else if (feedbackRunnable.listener.index == 6) {
            feedbackRunnable.listener.fragment.subtaskStarsColour6 = feedbackRunnable.listener.icon.getStarsColour();
            feedbackRunnable.listener.fragment.subtaskStarsCount6 = 0;
        } else if (feedbackRunnable.listener.index == 7) {
            feedbackRunnable.listener.fragment.subtaskStarsColour7 = feedbackRunnable.listener.icon.getStarsColour();
            feedbackRunnable.listener.fragment.subtaskStarsCount7 = 0;
        } else if (feedbackRunnable.listener.index == 8) {
            feedbackRunnable.listener.fragment.subtaskStarsColour8 = feedbackRunnable.listener.icon.getStarsColour();
            feedbackRunnable.listener.fragment.subtaskStarsCount8 = 0;
        } else if (feedbackRunnable.listener.index == 9) {
            feedbackRunnable.listener.fragment.subtaskStarsColour9 = feedbackRunnable.listener.icon.getStarsColour();
            feedbackRunnable.listener.fragment.subtaskStarsCount9 = 0;
        } else if (feedbackRunnable.listener.index == 10) {
            feedbackRunnable.listener.fragment.subtaskStarsColour10 = feedbackRunnable.listener.icon.getStarsColour();
            feedbackRunnable.listener.fragment.subtaskStarsCount10 = 0;
        }

        //初始化标记为-
        feedbackRunnable.view.setTag("-");

        if (feedbackRunnable.listener.icon.getReplacementImage() != null) {
            Glide.with(feedbackRunnable.listener.fragment.getContext()).load(feedbackRunnable.listener.icon.getReplacementImage().getSrcPath()).into(feedbackRunnable.listener.secondView);
        }
        if (feedbackRunnable.listener.icon.getVoice() != null) {
            // Stopping first keeps the item's voice from overlapping whatever the player is still
            // playing, such as the feedback sound.
            feedbackRunnable.listener.fragment.audioPlayer.stop();
            feedbackRunnable.listener.fragment.audioPlayer.playFile(feedbackRunnable.listener.icon.getVoice().getSrcPath(), null, true);
        }
        // The wait equals the voice length, so the reset runs only after the replayed voice has
        // had time to finish.
        feedbackRunnable.listener.fragment.runDelayed(new ResetImageSkipTask(this), delay);
    }
}
