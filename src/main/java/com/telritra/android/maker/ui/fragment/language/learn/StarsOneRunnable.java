package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Shows a one-star result for the answered item, stores that score in the fragment's slot fields,
 * then clears the replacement image after delay. All state is reached through
 * answerResult.clickListener, so the fragment must still be attached when this runs.
 */
class StarsOneRunnable implements Runnable {
    final AnswerResultRunnable answerResult;
    /**
     * Wait before ClearImageAfterOneRunnable empties the replacement image.
     */
    final int delay;

    StarsOneRunnable(AnswerResultRunnable parent, int delay) {
        this.answerResult = parent;
        this.delay = delay;
    }

    @Override
    public void run() {
        // The lottie container is hidden before the score image appears, so only one of them is on
        // screen.
        answerResult.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        answerResult.listener.firstView.setVisibility(View.VISIBLE);
        // Same drawable lookup as the two-star step, but with a count of 1. The image and the
        // stored level are set separately, so both must be changed together.
        answerResult.listener.firstView
                .setImageResource(
                        DragAnimPaths.getScoreDrawableId(answerResult.listener.icon.getStarsColour(), 1, answerResult.listener.fragment.dragScene.getDragVerticalStatus()));
        // show the score for the item at this index and remember its colour and stars
        if (answerResult.listener.index == 1) {
            // The index selects the slot. The slot's earlier level is read here as the previous
            // value before it is overwritten with 1; moving the assignment above this call would
            // pass 1 as both values. Indexes outside 1 to 10 match no branch: no animation plays
            // and no slot changes, though the image, tag, sound and clearing still happen.
            DragAnimPaths.playScoreAnimation(answerResult.listener.fragment.blockClickBoxesDialog, answerResult.listener.fragment.audioPlayer, answerResult.listener.fragment.getActivity(),
                    answerResult.listener.fragment.colorScoreText, answerResult.listener.fragment.colorScore0, answerResult.listener.fragment.colorScoreN,
                    answerResult.listener.fragment.colorScoreB, answerResult.listener.fragment.colorScoreType, answerResult.listener.fragment.starsLevel1, 1);
            // Colour and level are kept in step, so the slot holds the colour of the answer that
            // gave it one star.
            answerResult.listener.fragment.starsColour1 = answerResult.listener.icon.getStarsColour();
            answerResult.listener.fragment.starsLevel1 = 1;
        } else if (answerResult.listener.index == 2) {
            DragAnimPaths.playScoreAnimation(answerResult.listener.fragment.blockClickBoxesDialog, answerResult.listener.fragment.audioPlayer, answerResult.listener.fragment.getActivity(),
                    answerResult.listener.fragment.colorScoreText, answerResult.listener.fragment.colorScore0, answerResult.listener.fragment.colorScoreN,
                    answerResult.listener.fragment.colorScoreB, answerResult.listener.fragment.colorScoreType, answerResult.listener.fragment.starsLevel2, 1);
            answerResult.listener.fragment.starsColour2 = answerResult.listener.icon.getStarsColour();
            answerResult.listener.fragment.starsLevel2 = 1;
        } else if (answerResult.listener.index == 3) {
            DragAnimPaths.playScoreAnimation(answerResult.listener.fragment.blockClickBoxesDialog, answerResult.listener.fragment.audioPlayer, answerResult.listener.fragment.getActivity(),
                    answerResult.listener.fragment.colorScoreText, answerResult.listener.fragment.colorScore0, answerResult.listener.fragment.colorScoreN,
                    answerResult.listener.fragment.colorScoreB, answerResult.listener.fragment.colorScoreType, answerResult.listener.fragment.starsLevel3, 1);
            answerResult.listener.fragment.starsColour3 = answerResult.listener.icon.getStarsColour();
            answerResult.listener.fragment.starsLevel3 = 1;
        } else if (answerResult.listener.index == 4) {
            DragAnimPaths.playScoreAnimation(answerResult.listener.fragment.blockClickBoxesDialog, answerResult.listener.fragment.audioPlayer, answerResult.listener.fragment.getActivity(),
                    answerResult.listener.fragment.colorScoreText, answerResult.listener.fragment.colorScore0, answerResult.listener.fragment.colorScoreN,
                    answerResult.listener.fragment.colorScoreB, answerResult.listener.fragment.colorScoreType, answerResult.listener.fragment.starsLevel4, 1);
            answerResult.listener.fragment.starsColour4 = answerResult.listener.icon.getStarsColour();
            answerResult.listener.fragment.starsLevel4 = 1;
        } else if (answerResult.listener.index == 5) {
            DragAnimPaths.playScoreAnimation(answerResult.listener.fragment.blockClickBoxesDialog, answerResult.listener.fragment.audioPlayer, answerResult.listener.fragment.getActivity(),
                    answerResult.listener.fragment.colorScoreText, answerResult.listener.fragment.colorScore0, answerResult.listener.fragment.colorScoreN,
                    answerResult.listener.fragment.colorScoreB, answerResult.listener.fragment.colorScoreType, answerResult.listener.fragment.starsLevel5, 1);
            answerResult.listener.fragment.starsColour5 = answerResult.listener.icon.getStarsColour();
            answerResult.listener.fragment.starsLevel5 = 1;
        } else if (answerResult.listener.index == 6) {
            DragAnimPaths.playScoreAnimation(answerResult.listener.fragment.blockClickBoxesDialog, answerResult.listener.fragment.audioPlayer, answerResult.listener.fragment.getActivity(),
                    answerResult.listener.fragment.colorScoreText, answerResult.listener.fragment.colorScore0, answerResult.listener.fragment.colorScoreN,
                    answerResult.listener.fragment.colorScoreB, answerResult.listener.fragment.colorScoreType, answerResult.listener.fragment.starsLevel6, 1);
            answerResult.listener.fragment.starsColour6 = answerResult.listener.icon.getStarsColour();
            answerResult.listener.fragment.starsLevel6 = 1;
        } else if (answerResult.listener.index == 7) {
            DragAnimPaths.playScoreAnimation(answerResult.listener.fragment.blockClickBoxesDialog, answerResult.listener.fragment.audioPlayer, answerResult.listener.fragment.getActivity(),
                    answerResult.listener.fragment.colorScoreText, answerResult.listener.fragment.colorScore0, answerResult.listener.fragment.colorScoreN,
                    answerResult.listener.fragment.colorScoreB, answerResult.listener.fragment.colorScoreType, answerResult.listener.fragment.starsLevel7, 1);
            answerResult.listener.fragment.starsColour7 = answerResult.listener.icon.getStarsColour();
            answerResult.listener.fragment.starsLevel7 = 1;
        } else if (answerResult.listener.index == 8) {
            DragAnimPaths.playScoreAnimation(answerResult.listener.fragment.blockClickBoxesDialog, answerResult.listener.fragment.audioPlayer, answerResult.listener.fragment.getActivity(),
                    answerResult.listener.fragment.colorScoreText, answerResult.listener.fragment.colorScore0, answerResult.listener.fragment.colorScoreN,
                    answerResult.listener.fragment.colorScoreB, answerResult.listener.fragment.colorScoreType, answerResult.listener.fragment.starsLevel8, 1);
            answerResult.listener.fragment.starsColour8 = answerResult.listener.icon.getStarsColour();
            answerResult.listener.fragment.starsLevel8 = 1;
        } else if (answerResult.listener.index == 9) {
            DragAnimPaths.playScoreAnimation(answerResult.listener.fragment.blockClickBoxesDialog, answerResult.listener.fragment.audioPlayer, answerResult.listener.fragment.getActivity(),
                    answerResult.listener.fragment.colorScoreText, answerResult.listener.fragment.colorScore0, answerResult.listener.fragment.colorScoreN,
                    answerResult.listener.fragment.colorScoreB, answerResult.listener.fragment.colorScoreType, answerResult.listener.fragment.starsLevel9, 1);
            answerResult.listener.fragment.starsColour9 = answerResult.listener.icon.getStarsColour();
            answerResult.listener.fragment.starsLevel9 = 1;
        } else if (answerResult.listener.index == 10) {
            DragAnimPaths.playScoreAnimation(answerResult.listener.fragment.blockClickBoxesDialog, answerResult.listener.fragment.audioPlayer, answerResult.listener.fragment.getActivity(),
                    answerResult.listener.fragment.colorScoreText, answerResult.listener.fragment.colorScore0, answerResult.listener.fragment.colorScoreN,
                    answerResult.listener.fragment.colorScoreB, answerResult.listener.fragment.colorScoreType, answerResult.listener.fragment.starsLevel10, 1);
            answerResult.listener.fragment.starsColour10 = answerResult.listener.icon.getStarsColour();
            answerResult.listener.fragment.starsLevel10 = 1;
        }

        // The one-star result is tagged "3", not "1". Code reading this tag must compare against
        // that string. It is set for every index, after any slot update.
        answerResult.view.setTag("3");

        // Without a replacement image, the view keeps its content, and the later clear still
        // empties it. The Glide load completes asynchronously and needs a non-null context.
        if (null != answerResult.listener.icon.getReplacementImage()) {
            Glide.with(answerResult.listener.fragment.getContext())
                    .load(answerResult.listener.icon.getReplacementImage().getSrcPath()).into(answerResult.listener.secondView);
        }

        // Any sound already playing is stopped so only the item's voice is heard. Items without a
        // voice do not interrupt playback.
        if (null != answerResult.listener.icon.getVoice()) {
            answerResult.listener.fragment.audioPlayer.stop();
            answerResult.listener.fragment.audioPlayer.playFile(answerResult.listener.icon.getVoice().getSrcPath(), null, true);
        }

        // The clear runs only after delay, so the replacement image stays visible until then.
        answerResult.listener.fragment.runDelayed(new ClearImageAfterOneRunnable(this), delay);
    }
}
