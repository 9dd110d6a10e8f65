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
        answerResult.clickListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        answerResult.clickListener.resultImage.setVisibility(View.VISIBLE);
        // Same drawable lookup as the two-star step, but with a count of 1. The image and the
        // stored level are set separately, so both must be changed together.
        answerResult.clickListener.resultImage
                .setImageResource(
                        DragAnimPaths.getScoreDrawableId(answerResult.clickListener.item.getStarsColour(), 1, answerResult.clickListener.fragment.story.getDragVerticalStatus()));
        // show the score for the item at this index and remember its colour and stars
        if (answerResult.clickListener.index == 1) {
            // The index selects the slot. The slot's earlier level is read here as the previous
            // value before it is overwritten with 1; moving the assignment above this call would
            // pass 1 as both values. Indexes outside 1 to 10 match no branch: no animation plays
            // and no slot changes, though the image, tag, sound and clearing still happen.
            DragAnimPaths.playScoreAnimation(answerResult.clickListener.fragment.blockClickBoxesDialog, answerResult.clickListener.fragment.audioPlayer, answerResult.clickListener.fragment.getActivity(),
                    answerResult.clickListener.fragment.colorScoreText, answerResult.clickListener.fragment.colorScore0, answerResult.clickListener.fragment.colorScoreN,
                    answerResult.clickListener.fragment.colorScoreB, answerResult.clickListener.fragment.colorScoreType, answerResult.clickListener.fragment.starsLevel1, 1);
            // Colour and level are kept in step, so the slot holds the colour of the answer that
            // gave it one star.
            answerResult.clickListener.fragment.starsColour1 = answerResult.clickListener.item.getStarsColour();
            answerResult.clickListener.fragment.starsLevel1 = 1;
        } else if (answerResult.clickListener.index == 2) {
            DragAnimPaths.playScoreAnimation(answerResult.clickListener.fragment.blockClickBoxesDialog, answerResult.clickListener.fragment.audioPlayer, answerResult.clickListener.fragment.getActivity(),
                    answerResult.clickListener.fragment.colorScoreText, answerResult.clickListener.fragment.colorScore0, answerResult.clickListener.fragment.colorScoreN,
                    answerResult.clickListener.fragment.colorScoreB, answerResult.clickListener.fragment.colorScoreType, answerResult.clickListener.fragment.starsLevel2, 1);
            answerResult.clickListener.fragment.starsColour2 = answerResult.clickListener.item.getStarsColour();
            answerResult.clickListener.fragment.starsLevel2 = 1;
        } else if (answerResult.clickListener.index == 3) {
            DragAnimPaths.playScoreAnimation(answerResult.clickListener.fragment.blockClickBoxesDialog, answerResult.clickListener.fragment.audioPlayer, answerResult.clickListener.fragment.getActivity(),
                    answerResult.clickListener.fragment.colorScoreText, answerResult.clickListener.fragment.colorScore0, answerResult.clickListener.fragment.colorScoreN,
                    answerResult.clickListener.fragment.colorScoreB, answerResult.clickListener.fragment.colorScoreType, answerResult.clickListener.fragment.starsLevel3, 1);
            answerResult.clickListener.fragment.starsColour3 = answerResult.clickListener.item.getStarsColour();
            answerResult.clickListener.fragment.starsLevel3 = 1;
        } else if (answerResult.clickListener.index == 4) {
            DragAnimPaths.playScoreAnimation(answerResult.clickListener.fragment.blockClickBoxesDialog, answerResult.clickListener.fragment.audioPlayer, answerResult.clickListener.fragment.getActivity(),
                    answerResult.clickListener.fragment.colorScoreText, answerResult.clickListener.fragment.colorScore0, answerResult.clickListener.fragment.colorScoreN,
                    answerResult.clickListener.fragment.colorScoreB, answerResult.clickListener.fragment.colorScoreType, answerResult.clickListener.fragment.starsLevel4, 1);
            answerResult.clickListener.fragment.starsColour4 = answerResult.clickListener.item.getStarsColour();
            answerResult.clickListener.fragment.starsLevel4 = 1;
        } else if (answerResult.clickListener.index == 5) {
            DragAnimPaths.playScoreAnimation(answerResult.clickListener.fragment.blockClickBoxesDialog, answerResult.clickListener.fragment.audioPlayer, answerResult.clickListener.fragment.getActivity(),
                    answerResult.clickListener.fragment.colorScoreText, answerResult.clickListener.fragment.colorScore0, answerResult.clickListener.fragment.colorScoreN,
                    answerResult.clickListener.fragment.colorScoreB, answerResult.clickListener.fragment.colorScoreType, answerResult.clickListener.fragment.starsLevel5, 1);
            answerResult.clickListener.fragment.starsColour5 = answerResult.clickListener.item.getStarsColour();
            answerResult.clickListener.fragment.starsLevel5 = 1;
        } else if (answerResult.clickListener.index == 6) {
            DragAnimPaths.playScoreAnimation(answerResult.clickListener.fragment.blockClickBoxesDialog, answerResult.clickListener.fragment.audioPlayer, answerResult.clickListener.fragment.getActivity(),
                    answerResult.clickListener.fragment.colorScoreText, answerResult.clickListener.fragment.colorScore0, answerResult.clickListener.fragment.colorScoreN,
                    answerResult.clickListener.fragment.colorScoreB, answerResult.clickListener.fragment.colorScoreType, answerResult.clickListener.fragment.starsLevel6, 1);
            answerResult.clickListener.fragment.starsColour6 = answerResult.clickListener.item.getStarsColour();
            answerResult.clickListener.fragment.starsLevel6 = 1;
        } else if (answerResult.clickListener.index == 7) {
            DragAnimPaths.playScoreAnimation(answerResult.clickListener.fragment.blockClickBoxesDialog, answerResult.clickListener.fragment.audioPlayer, answerResult.clickListener.fragment.getActivity(),
                    answerResult.clickListener.fragment.colorScoreText, answerResult.clickListener.fragment.colorScore0, answerResult.clickListener.fragment.colorScoreN,
                    answerResult.clickListener.fragment.colorScoreB, answerResult.clickListener.fragment.colorScoreType, answerResult.clickListener.fragment.starsLevel7, 1);
            answerResult.clickListener.fragment.starsColour7 = answerResult.clickListener.item.getStarsColour();
            answerResult.clickListener.fragment.starsLevel7 = 1;
        } else if (answerResult.clickListener.index == 8) {
            DragAnimPaths.playScoreAnimation(answerResult.clickListener.fragment.blockClickBoxesDialog, answerResult.clickListener.fragment.audioPlayer, answerResult.clickListener.fragment.getActivity(),
                    answerResult.clickListener.fragment.colorScoreText, answerResult.clickListener.fragment.colorScore0, answerResult.clickListener.fragment.colorScoreN,
                    answerResult.clickListener.fragment.colorScoreB, answerResult.clickListener.fragment.colorScoreType, answerResult.clickListener.fragment.starsLevel8, 1);
            answerResult.clickListener.fragment.starsColour8 = answerResult.clickListener.item.getStarsColour();
            answerResult.clickListener.fragment.starsLevel8 = 1;
        } else if (answerResult.clickListener.index == 9) {
            DragAnimPaths.playScoreAnimation(answerResult.clickListener.fragment.blockClickBoxesDialog, answerResult.clickListener.fragment.audioPlayer, answerResult.clickListener.fragment.getActivity(),
                    answerResult.clickListener.fragment.colorScoreText, answerResult.clickListener.fragment.colorScore0, answerResult.clickListener.fragment.colorScoreN,
                    answerResult.clickListener.fragment.colorScoreB, answerResult.clickListener.fragment.colorScoreType, answerResult.clickListener.fragment.starsLevel9, 1);
            answerResult.clickListener.fragment.starsColour9 = answerResult.clickListener.item.getStarsColour();
            answerResult.clickListener.fragment.starsLevel9 = 1;
        } else if (answerResult.clickListener.index == 10) {
            DragAnimPaths.playScoreAnimation(answerResult.clickListener.fragment.blockClickBoxesDialog, answerResult.clickListener.fragment.audioPlayer, answerResult.clickListener.fragment.getActivity(),
                    answerResult.clickListener.fragment.colorScoreText, answerResult.clickListener.fragment.colorScore0, answerResult.clickListener.fragment.colorScoreN,
                    answerResult.clickListener.fragment.colorScoreB, answerResult.clickListener.fragment.colorScoreType, answerResult.clickListener.fragment.starsLevel10, 1);
            answerResult.clickListener.fragment.starsColour10 = answerResult.clickListener.item.getStarsColour();
            answerResult.clickListener.fragment.starsLevel10 = 1;
        }

        // The one-star result is tagged "3", not "1". Code reading this tag must compare against
        // that string. It is set for every index, after any slot update.
        answerResult.tagView.setTag("3");

        // Without a replacement image, the view keeps its content, and the later clear still
        // empties it. The Glide load completes asynchronously and needs a non-null context.
        if (null != answerResult.clickListener.item.getReplacementImage()) {
            Glide.with(answerResult.clickListener.fragment.getContext())
                    .load(answerResult.clickListener.item.getReplacementImage().getSrcPath()).into(answerResult.clickListener.replacementImageView);
        }

        // Any sound already playing is stopped so only the item's voice is heard. Items without a
        // voice do not interrupt playback.
        if (null != answerResult.clickListener.item.getVoice()) {
            answerResult.clickListener.fragment.audioPlayer.stop();
            answerResult.clickListener.fragment.audioPlayer.play(answerResult.clickListener.item.getVoice().getSrcPath(), null, true);
        }

        // The clear runs only after delay, so the replacement image stays visible until then.
        answerResult.clickListener.fragment.runDelayed(new ClearImageAfterOneRunnable(this), delay);
    }
}
