package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

// Shows the three-star result for the answered question and records its score.
class StarRevealTask implements Runnable {

    /**
     * Answer result whose listener supplies the fragment, question index, item and views that this
     * task updates.
     */
    final AnswerResultRunnable result;
    /**
     * Wait passed to runDelayed before StarRevealClearImage runs.
     */
    final int delay;

    StarRevealTask(AnswerResultRunnable result, int delay) {
        this.result = result;
        this.delay = delay;
    }

    @Override
    public void run() {
        // Hides the animation layer before the result is drawn.
        result.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);

        AnswerClickListener listener = result.listener;
        int qIndex = listener.index;

        // Questions 1 to 5 show their own block views, while 6 to 10 share one set of number
        // pickers. An index outside 1 to 10 sets no pass flag, but the score image below is still
        // shown.
        if (qIndex == 1) {
            listener.fragment.questionPassed1 = true;
            DragAnimPaths.setBlockViewsVisible(listener.fragment.blockViews1, true);
        } else if (qIndex == 2) {
            listener.fragment.questionPassed2 = true;
            DragAnimPaths.setBlockViewsVisible(listener.fragment.blockViews2, true);
        } else if (qIndex == 3) {
            listener.fragment.questionPassed3 = true;
            DragAnimPaths.setBlockViewsVisible(listener.fragment.blockViews3, true);
        } else if (qIndex == 4) {
            listener.fragment.questionPassed4 = true;
            DragAnimPaths.setBlockViewsVisible(listener.fragment.blockViews4, true);
        } else if (qIndex == 5) {
            listener.fragment.questionPassed5 = true;
            DragAnimPaths.setBlockViewsVisible(listener.fragment.blockViews5, true);
        } else if (qIndex == 6) {
            listener.fragment.questionPassed6 = true;
            DragAnimPaths.resetNumberPickers(listener.fragment.numberPickers, true);
        } else if (qIndex == 7) {
            listener.fragment.questionPassed7 = true;
            DragAnimPaths.resetNumberPickers(listener.fragment.numberPickers, true);
        } else if (qIndex == 8) {
            listener.fragment.questionPassed8 = true;
            DragAnimPaths.resetNumberPickers(listener.fragment.numberPickers, true);
        } else if (qIndex == 9) {
            listener.fragment.questionPassed9 = true;
            DragAnimPaths.resetNumberPickers(listener.fragment.numberPickers, true);
        } else if (qIndex == 10) {
            listener.fragment.questionPassed10 = true;
            DragAnimPaths.resetNumberPickers(listener.fragment.numberPickers, true);
        }

        // Always the three-star drawable, picked by the item's star colour and the fragment's
        // vertical drag setting.
        listener.firstView.setVisibility(View.VISIBLE);
        listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(listener.icon.getStarsColour(), 3, listener.fragment.dragConfig.getDragVerticalStatus()));

        // Each branch hands the animation the question's previous score and the value 3, and only
        // then stores 3 and the item's star colour. The stored score must be read before it is
        // overwritten. An index outside 1 to 10 plays no animation and leaves every score
        // unchanged.
        if (qIndex == 1) {
            DragAnimPaths.playScoreAnimation(listener.fragment.blockClickBoxesDialog, listener.fragment.audioPlayer, listener.fragment.getActivity(),
                    listener.fragment.colorScoreText, listener.fragment.colorScore0, listener.fragment.colorScoreN, listener.fragment.colorScoreB,
                    listener.fragment.colorScoreType, listener.fragment.score1, 3);
            listener.fragment.starsColour1 = listener.icon.getStarsColour();
            listener.fragment.score1 = 3;
        } else if (qIndex == 2) {
            DragAnimPaths.playScoreAnimation(listener.fragment.blockClickBoxesDialog, listener.fragment.audioPlayer, listener.fragment.getActivity(),
                    listener.fragment.colorScoreText, listener.fragment.colorScore0, listener.fragment.colorScoreN, listener.fragment.colorScoreB,
                    listener.fragment.colorScoreType, listener.fragment.score2, 3);
            listener.fragment.starsColour2 = listener.icon.getStarsColour();
            listener.fragment.score2 = 3;
        } else if (qIndex == 3) {
            DragAnimPaths.playScoreAnimation(listener.fragment.blockClickBoxesDialog, listener.fragment.audioPlayer, listener.fragment.getActivity(),
                    listener.fragment.colorScoreText, listener.fragment.colorScore0, listener.fragment.colorScoreN, listener.fragment.colorScoreB,
                    listener.fragment.colorScoreType, listener.fragment.score3, 3);
            listener.fragment.starsColour3 = listener.icon.getStarsColour();
            listener.fragment.score3 = 3;
        } else if (qIndex == 4) {
            DragAnimPaths.playScoreAnimation(listener.fragment.blockClickBoxesDialog, listener.fragment.audioPlayer, listener.fragment.getActivity(),
                    listener.fragment.colorScoreText, listener.fragment.colorScore0, listener.fragment.colorScoreN, listener.fragment.colorScoreB,
                    listener.fragment.colorScoreType, listener.fragment.score4, 3);
            listener.fragment.starsColour4 = listener.icon.getStarsColour();
            listener.fragment.score4 = 3;
        } else if (qIndex == 5) {
            DragAnimPaths.playScoreAnimation(listener.fragment.blockClickBoxesDialog, listener.fragment.audioPlayer, listener.fragment.getActivity(),
                    listener.fragment.colorScoreText, listener.fragment.colorScore0, listener.fragment.colorScoreN, listener.fragment.colorScoreB,
                    listener.fragment.colorScoreType, listener.fragment.score5, 3);
            listener.fragment.starsColour5 = listener.icon.getStarsColour();
            listener.fragment.score5 = 3;
        } else if (qIndex == 6) {
            DragAnimPaths.playScoreAnimation(listener.fragment.blockClickBoxesDialog, listener.fragment.audioPlayer, listener.fragment.getActivity(),
                    listener.fragment.colorScoreText, listener.fragment.colorScore0, listener.fragment.colorScoreN, listener.fragment.colorScoreB,
                    listener.fragment.colorScoreType, listener.fragment.score6, 3);
            listener.fragment.starsColour6 = listener.icon.getStarsColour();
            listener.fragment.score6 = 3;
        } else if (qIndex == 7) {
            DragAnimPaths.playScoreAnimation(listener.fragment.blockClickBoxesDialog, listener.fragment.audioPlayer, listener.fragment.getActivity(),
                    listener.fragment.colorScoreText, listener.fragment.colorScore0, listener.fragment.colorScoreN, listener.fragment.colorScoreB,
                    listener.fragment.colorScoreType, listener.fragment.score7, 3);
            listener.fragment.starsColour7 = listener.icon.getStarsColour();
            listener.fragment.score7 = 3;
        } else if (qIndex == 8) {
            DragAnimPaths.playScoreAnimation(listener.fragment.blockClickBoxesDialog, listener.fragment.audioPlayer, listener.fragment.getActivity(),
                    listener.fragment.colorScoreText, listener.fragment.colorScore0, listener.fragment.colorScoreN, listener.fragment.colorScoreB,
                    listener.fragment.colorScoreType, listener.fragment.score8, 3);
            listener.fragment.starsColour8 = listener.icon.getStarsColour();
            listener.fragment.score8 = 3;
        } else if (qIndex == 9) {
            DragAnimPaths.playScoreAnimation(listener.fragment.blockClickBoxesDialog, listener.fragment.audioPlayer, listener.fragment.getActivity(),
                    listener.fragment.colorScoreText, listener.fragment.colorScore0, listener.fragment.colorScoreN, listener.fragment.colorScoreB,
                    listener.fragment.colorScoreType, listener.fragment.score9, 3);
            listener.fragment.starsColour9 = listener.icon.getStarsColour();
            listener.fragment.score9 = 3;
        } else if (qIndex == 10) {
            DragAnimPaths.playScoreAnimation(listener.fragment.blockClickBoxesDialog, listener.fragment.audioPlayer, listener.fragment.getActivity(),
                    listener.fragment.colorScoreText, listener.fragment.colorScore0, listener.fragment.colorScoreN, listener.fragment.colorScoreB,
                    listener.fragment.colorScoreType, listener.fragment.score10, 3);
            listener.fragment.starsColour10 = listener.icon.getStarsColour();
            listener.fragment.score10 = 3;
        }

        // Tags the answered view with "-" once its result has been applied.
        result.view.setTag("-");

        // With no replacement image, the view keeps what it showed before.
        if (listener.icon.getReplacementImage() != null) {
            Glide.with(listener.fragment.getContext())
                    .load(listener.icon.getReplacementImage().getSrcPath())
                    .into(listener.secondView);
        }

        // Current playback is stopped only when the item has a voice to play. Otherwise any
        // running sound continues.
        if (listener.icon.getVoice() != null) {
            listener.fragment.audioPlayer.stop();
            listener.fragment.audioPlayer.playFile(listener.icon.getVoice().getSrcPath(), null, true);
        }

        // Schedules the follow-up after delay and passes this task so it reaches the same result.
        listener.fragment.runDelayed(
                new StarRevealClearImage(this),
                delay
        );
    }
}
