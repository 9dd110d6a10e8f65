/*
 * Handles a zero-star outcome: it hides the lottie container, puts the zero-star score drawable in
 * the item's first view, then animates and stores a score of 0 for the question chosen by the
 * listener's index. It then tags the answered view, loads any replacement image into the second
 * view and plays any voice clip. Last, it posts a ResetImageTask that clears the second view after
 * delay. Every view, score field and player it touches is reached through result.listener and that
 * listener's fragment, so it changes views and must run where Android allows that.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

// Shows the zero-star result for the answered question and resets its score.
class ScoreResetTask implements Runnable {

    /**
     * Answer context; every view, score field, player and item read in run comes through its
     * listener and that listener's fragment.
     */
    final AnswerResultRunnable result;
    /**
     * Wait handed to postTaskDelayed before ResetImageTask clears the second view, so it bounds
     * how long any replacement image stays shown.
     */
    final int delay;

    /**
     * Stores both values as given; nothing happens until the task is posted or run.
     */
    ScoreResetTask(AnswerResultRunnable result, int delay) {
        this.result = result;
        this.delay = delay;
    }

    @Override
    public void run() {

        // Hides the lottie container before the result is shown; the three-star path does the same
        // first step.
        result.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);

		result.listener.firstView.setVisibility(View.VISIBLE);
		// The drawable id comes from the item's star colour, a star count of 0 and the drag
		// scene's vertical status, so the layout direction also takes part in the choice of image.
		result.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(result.listener.icon.getStarsColour(), 0, result.listener.fragment.dragScene.getDragVerticalStatus()));

		System.out.println("------------setScoreAnim-----------12-");

		// Each branch hands the animation the question's previous score and the value 0, then
		// stores 0 and the item's star colour. No pass flag or block view is touched, so a
		// question keeps any passed state it already had. An index outside 1 to 10 leaves all
		// scores as they were.
		int qIndex = result.listener.index;

		// Within each branch the score field is read into playScoreAnimation before it is
		// overwritten; swapping the two steps would make the animation start from 0. Example: with
		// index 3 and score3 at 2, the animation gets 2 and 0, then score3 becomes 0.
		if (qIndex == 1) {
            DragAnimPaths.playScoreAnimation(result.listener.fragment.blockClickBoxesDialog, result.listener.fragment.audioPlayer, result.listener.fragment.getActivity(),
                    result.listener.fragment.colorScoreText, result.listener.fragment.colorScore0, result.listener.fragment.colorScoreN, result.listener.fragment.colorScoreB,
                    result.listener.fragment.colorScoreType, result.listener.fragment.score1, 0);
            result.listener.fragment.starsColour1 = result.listener.icon.getStarsColour();
            result.listener.fragment.score1 = 0;
        } else if (qIndex == 2) {
            DragAnimPaths.playScoreAnimation(result.listener.fragment.blockClickBoxesDialog, result.listener.fragment.audioPlayer, result.listener.fragment.getActivity(),
                    result.listener.fragment.colorScoreText, result.listener.fragment.colorScore0, result.listener.fragment.colorScoreN, result.listener.fragment.colorScoreB,
                    result.listener.fragment.colorScoreType, result.listener.fragment.score2, 0);
            result.listener.fragment.starsColour2 = result.listener.icon.getStarsColour();
            result.listener.fragment.score2 = 0;
        } else if (qIndex == 3) {
            DragAnimPaths.playScoreAnimation(result.listener.fragment.blockClickBoxesDialog, result.listener.fragment.audioPlayer, result.listener.fragment.getActivity(),
                    result.listener.fragment.colorScoreText, result.listener.fragment.colorScore0, result.listener.fragment.colorScoreN, result.listener.fragment.colorScoreB,
                    result.listener.fragment.colorScoreType, result.listener.fragment.score3, 0);
            result.listener.fragment.starsColour3 = result.listener.icon.getStarsColour();
            result.listener.fragment.score3 = 0;
        } else if (qIndex == 4) {
            DragAnimPaths.playScoreAnimation(result.listener.fragment.blockClickBoxesDialog, result.listener.fragment.audioPlayer, result.listener.fragment.getActivity(),
                    result.listener.fragment.colorScoreText, result.listener.fragment.colorScore0, result.listener.fragment.colorScoreN, result.listener.fragment.colorScoreB,
                    result.listener.fragment.colorScoreType, result.listener.fragment.score4, 0);
            result.listener.fragment.starsColour4 = result.listener.icon.getStarsColour();
            result.listener.fragment.score4 = 0;
        } else if (qIndex == 5) {
            DragAnimPaths.playScoreAnimation(result.listener.fragment.blockClickBoxesDialog, result.listener.fragment.audioPlayer, result.listener.fragment.getActivity(),
                    result.listener.fragment.colorScoreText, result.listener.fragment.colorScore0, result.listener.fragment.colorScoreN, result.listener.fragment.colorScoreB,
                    result.listener.fragment.colorScoreType, result.listener.fragment.score5, 0);
            result.listener.fragment.starsColour5 = result.listener.icon.getStarsColour();
            result.listener.fragment.score5 = 0;
        } else if (qIndex == 6) {
            DragAnimPaths.playScoreAnimation(result.listener.fragment.blockClickBoxesDialog, result.listener.fragment.audioPlayer, result.listener.fragment.getActivity(),
                    result.listener.fragment.colorScoreText, result.listener.fragment.colorScore0, result.listener.fragment.colorScoreN, result.listener.fragment.colorScoreB,
                    result.listener.fragment.colorScoreType, result.listener.fragment.score6, 0);
            result.listener.fragment.starsColour6 = result.listener.icon.getStarsColour();
            result.listener.fragment.score6 = 0;
        } else if (qIndex == 7) {
            DragAnimPaths.playScoreAnimation(result.listener.fragment.blockClickBoxesDialog, result.listener.fragment.audioPlayer, result.listener.fragment.getActivity(),
                    result.listener.fragment.colorScoreText, result.listener.fragment.colorScore0, result.listener.fragment.colorScoreN, result.listener.fragment.colorScoreB,
                    result.listener.fragment.colorScoreType, result.listener.fragment.score7, 0);
            result.listener.fragment.starsColour7 = result.listener.icon.getStarsColour();
            result.listener.fragment.score7 = 0;
        } else if (qIndex == 8) {
            DragAnimPaths.playScoreAnimation(result.listener.fragment.blockClickBoxesDialog, result.listener.fragment.audioPlayer, result.listener.fragment.getActivity(),
                    result.listener.fragment.colorScoreText, result.listener.fragment.colorScore0, result.listener.fragment.colorScoreN, result.listener.fragment.colorScoreB,
                    result.listener.fragment.colorScoreType, result.listener.fragment.score8, 0);
            result.listener.fragment.starsColour8 = result.listener.icon.getStarsColour();
            result.listener.fragment.score8 = 0;
        } else if (qIndex == 9) {
            DragAnimPaths.playScoreAnimation(result.listener.fragment.blockClickBoxesDialog, result.listener.fragment.audioPlayer, result.listener.fragment.getActivity(),
                    result.listener.fragment.colorScoreText, result.listener.fragment.colorScore0, result.listener.fragment.colorScoreN, result.listener.fragment.colorScoreB,
                    result.listener.fragment.colorScoreType, result.listener.fragment.score9, 0);
            result.listener.fragment.starsColour9 = result.listener.icon.getStarsColour();
            result.listener.fragment.score9 = 0;
        } else if (qIndex == 10) {
            DragAnimPaths.playScoreAnimation(result.listener.fragment.blockClickBoxesDialog, result.listener.fragment.audioPlayer, result.listener.fragment.getActivity(),
                    result.listener.fragment.colorScoreText, result.listener.fragment.colorScore0, result.listener.fragment.colorScoreN, result.listener.fragment.colorScoreB,
                    result.listener.fragment.colorScoreType, result.listener.fragment.score10, 0);
            result.listener.fragment.starsColour10 = result.listener.icon.getStarsColour();
            result.listener.fragment.score10 = 0;
        }

		// Tags the answered view with "-" after its score is stored; the three-star path sets the
		// same tag, so the tag alone does not tell the two outcomes apart.
		result.view.setTag("-");

		// Only items with a replacement image change the second view here; otherwise it keeps what
		// it showed until ResetImageTask clears it.
		if (result.listener.icon.getReplacementImage() != null) {
			// Glide loads the image from its source path into the second view in the background,
			// so the picture may appear after run has returned.
			Glide.with(result.listener.fragment.getContext())
				.load(result.listener.icon.getReplacementImage().getSrcPath())
				.into(result.listener.secondView);
		}

		if (result.listener.icon.getVoice() != null) {
			// The fragment's player is stopped before the item's voice file is started; items
			// without a voice leave the player untouched, whatever it is playing.
			result.listener.fragment.audioPlayer.stop();
			result.listener.fragment.audioPlayer.playFile(result.listener.icon.getVoice().getSrcPath(), null, true);
		}

		// Posts a ResetImageTask built with this task, which reads back through result to clear
		// the second view after delay; it is posted even when no replacement image was loaded.
		result.listener.fragment.postTaskDelayed(
                new ResetImageTask(this),
                delay
		);
    }
}
