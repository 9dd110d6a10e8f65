package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Shows a two-star result for the answered item, stores that score in the fragment's slot fields,
 * then schedules a follow-up step. Every view and field is reached through
 * answerResult.clickListener, so this must run while that fragment is still attached.
 */
class StarsTwoRunnable implements Runnable {
    final AnswerResultRunnable answerResult;
    /**
     * Wait handed unchanged to runDelayed for the follow-up step.
     */
    final int delay;

    StarsTwoRunnable(AnswerResultRunnable parent, int delay) {
        this.answerResult = parent;
        this.delay = delay;
    }

    @Override
    public void run() {
        // Hides the lottie container so it and the static score image are never both visible.
        answerResult.clickListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        answerResult.clickListener.resultImage.setVisibility(View.VISIBLE);
        // The picture depends on the item's star colour, the fixed count 2 and the story's drag
        // vertical status. Changing the 2 here changes only the image, not the level stored below.
        answerResult.clickListener.resultImage
                .setImageResource(
                        DragAnimPaths.getScoreDrawableId(answerResult.clickListener.item.getStarsColour(), 2, answerResult.clickListener.fragment.story.getDragVerticalStatus()));
        // show the score for the item at this index and remember its colour and stars
        if (answerResult.clickListener.index == 1) {
            // The index picks the starsLevelN and starsColourN pair. The slot's old level goes in
            // as the previous value and 2 as the new one, so this call must stay before the
            // assignment; swapping them would pass 2 twice. Only indexes 1 to 10 have a slot. Any
            // other index still gets the image, tag, sound and follow-up, but no animation and no
            // stored score.
            DragAnimPaths.playScoreAnimation(answerResult.clickListener.fragment.blockClickBoxesDialog, answerResult.clickListener.fragment.audioPlayer, answerResult.clickListener.fragment.getActivity(),
                    answerResult.clickListener.fragment.colorScoreText, answerResult.clickListener.fragment.colorScore0, answerResult.clickListener.fragment.colorScoreN,
                    answerResult.clickListener.fragment.colorScoreB, answerResult.clickListener.fragment.colorScoreType, answerResult.clickListener.fragment.starsLevel1, 2);
            // Colour and level are written together, so a slot's colour and stars come from the
            // same answer.
            answerResult.clickListener.fragment.starsColour1 = answerResult.clickListener.item.getStarsColour();
            answerResult.clickListener.fragment.starsLevel1 = 2;
        } else if (answerResult.clickListener.index == 2) {
            DragAnimPaths.playScoreAnimation(answerResult.clickListener.fragment.blockClickBoxesDialog, answerResult.clickListener.fragment.audioPlayer, answerResult.clickListener.fragment.getActivity(),
                    answerResult.clickListener.fragment.colorScoreText, answerResult.clickListener.fragment.colorScore0, answerResult.clickListener.fragment.colorScoreN,
                    answerResult.clickListener.fragment.colorScoreB, answerResult.clickListener.fragment.colorScoreType, answerResult.clickListener.fragment.starsLevel2, 2);
            answerResult.clickListener.fragment.starsColour2 = answerResult.clickListener.item.getStarsColour();
            answerResult.clickListener.fragment.starsLevel2 = 2;
        } else if (answerResult.clickListener.index == 3) {
            DragAnimPaths.playScoreAnimation(answerResult.clickListener.fragment.blockClickBoxesDialog, answerResult.clickListener.fragment.audioPlayer, answerResult.clickListener.fragment.getActivity(),
                    answerResult.clickListener.fragment.colorScoreText, answerResult.clickListener.fragment.colorScore0, answerResult.clickListener.fragment.colorScoreN,
                    answerResult.clickListener.fragment.colorScoreB, answerResult.clickListener.fragment.colorScoreType, answerResult.clickListener.fragment.starsLevel3, 2);
            answerResult.clickListener.fragment.starsColour3 = answerResult.clickListener.item.getStarsColour();
            answerResult.clickListener.fragment.starsLevel3 = 2;
        } else if (answerResult.clickListener.index == 4) {
            DragAnimPaths.playScoreAnimation(answerResult.clickListener.fragment.blockClickBoxesDialog, answerResult.clickListener.fragment.audioPlayer, answerResult.clickListener.fragment.getActivity(),
                    answerResult.clickListener.fragment.colorScoreText, answerResult.clickListener.fragment.colorScore0, answerResult.clickListener.fragment.colorScoreN,
                    answerResult.clickListener.fragment.colorScoreB, answerResult.clickListener.fragment.colorScoreType, answerResult.clickListener.fragment.starsLevel4, 2);
            answerResult.clickListener.fragment.starsColour4 = answerResult.clickListener.item.getStarsColour();
            answerResult.clickListener.fragment.starsLevel4 = 2;
        } else if (answerResult.clickListener.index == 5) {
            DragAnimPaths.playScoreAnimation(answerResult.clickListener.fragment.blockClickBoxesDialog, answerResult.clickListener.fragment.audioPlayer, answerResult.clickListener.fragment.getActivity(),
                    answerResult.clickListener.fragment.colorScoreText, answerResult.clickListener.fragment.colorScore0, answerResult.clickListener.fragment.colorScoreN,
                    answerResult.clickListener.fragment.colorScoreB, answerResult.clickListener.fragment.colorScoreType, answerResult.clickListener.fragment.starsLevel5, 2);
            answerResult.clickListener.fragment.starsColour5 = answerResult.clickListener.item.getStarsColour();
            answerResult.clickListener.fragment.starsLevel5 = 2;
        } else if (answerResult.clickListener.index == 6) {
            DragAnimPaths.playScoreAnimation(answerResult.clickListener.fragment.blockClickBoxesDialog, answerResult.clickListener.fragment.audioPlayer, answerResult.clickListener.fragment.getActivity(),
                    answerResult.clickListener.fragment.colorScoreText, answerResult.clickListener.fragment.colorScore0, answerResult.clickListener.fragment.colorScoreN,
                    answerResult.clickListener.fragment.colorScoreB, answerResult.clickListener.fragment.colorScoreType, answerResult.clickListener.fragment.starsLevel6, 2);
            answerResult.clickListener.fragment.starsColour6 = answerResult.clickListener.item.getStarsColour();
            answerResult.clickListener.fragment.starsLevel6 = 2;
        } else if (answerResult.clickListener.index == 7) {
            DragAnimPaths.playScoreAnimation(answerResult.clickListener.fragment.blockClickBoxesDialog, answerResult.clickListener.fragment.audioPlayer, answerResult.clickListener.fragment.getActivity(),
                    answerResult.clickListener.fragment.colorScoreText, answerResult.clickListener.fragment.colorScore0, answerResult.clickListener.fragment.colorScoreN,
                    answerResult.clickListener.fragment.colorScoreB, answerResult.clickListener.fragment.colorScoreType, answerResult.clickListener.fragment.starsLevel7, 2);
            answerResult.clickListener.fragment.starsColour7 = answerResult.clickListener.item.getStarsColour();
            answerResult.clickListener.fragment.starsLevel7 = 2;
        } else if (answerResult.clickListener.index == 8) {
            DragAnimPaths.playScoreAnimation(answerResult.clickListener.fragment.blockClickBoxesDialog, answerResult.clickListener.fragment.audioPlayer, answerResult.clickListener.fragment.getActivity(),
                    answerResult.clickListener.fragment.colorScoreText, answerResult.clickListener.fragment.colorScore0, answerResult.clickListener.fragment.colorScoreN,
                    answerResult.clickListener.fragment.colorScoreB, answerResult.clickListener.fragment.colorScoreType, answerResult.clickListener.fragment.starsLevel8, 2);
            answerResult.clickListener.fragment.starsColour8 = answerResult.clickListener.item.getStarsColour();
            answerResult.clickListener.fragment.starsLevel8 = 2;
        } else if (answerResult.clickListener.index == 9) {
            DragAnimPaths.playScoreAnimation(answerResult.clickListener.fragment.blockClickBoxesDialog, answerResult.clickListener.fragment.audioPlayer, answerResult.clickListener.fragment.getActivity(),
                    answerResult.clickListener.fragment.colorScoreText, answerResult.clickListener.fragment.colorScore0, answerResult.clickListener.fragment.colorScoreN,
                    answerResult.clickListener.fragment.colorScoreB, answerResult.clickListener.fragment.colorScoreType, answerResult.clickListener.fragment.starsLevel9, 2);
            answerResult.clickListener.fragment.starsColour9 = answerResult.clickListener.item.getStarsColour();
            answerResult.clickListener.fragment.starsLevel9 = 2;
        } else if (answerResult.clickListener.index == 10) {
            DragAnimPaths.playScoreAnimation(answerResult.clickListener.fragment.blockClickBoxesDialog, answerResult.clickListener.fragment.audioPlayer, answerResult.clickListener.fragment.getActivity(),
                    answerResult.clickListener.fragment.colorScoreText, answerResult.clickListener.fragment.colorScore0, answerResult.clickListener.fragment.colorScoreN,
                    answerResult.clickListener.fragment.colorScoreB, answerResult.clickListener.fragment.colorScoreType, answerResult.clickListener.fragment.starsLevel10, 2);
            answerResult.clickListener.fragment.starsColour10 = answerResult.clickListener.item.getStarsColour();
            answerResult.clickListener.fragment.starsLevel10 = 2;
        }

        // Set after the slot fields and for every index, so the tag is "2" even when no slot was
        // written.
        answerResult.tagView.setTag("2");

        // Items without a replacement image leave replacementImageView unchanged. Glide loads the
        // path asynchronously and does not accept a null context, so a detached fragment makes
        // this fail.
        if (null != answerResult.clickListener.item.getReplacementImage()) {
            Glide.with(answerResult.clickListener.fragment.getContext())
                    .load(answerResult.clickListener.item.getReplacementImage().getSrcPath()).into(answerResult.clickListener.replacementImageView);
        }

        // Stopping first keeps the item's voice from overlapping whatever audioPlayer is playing.
        // Items without a voice leave current playback running.
        if (null != answerResult.clickListener.item.getVoice()) {
            answerResult.clickListener.fragment.audioPlayer.stop();
            answerResult.clickListener.fragment.audioPlayer.play(answerResult.clickListener.item.getVoice().getSrcPath(), null, true);
        }

        // This runnable is passed on as the parent of the follow-up step, which runDelayed starts
        // only after delay.
        answerResult.clickListener.fragment.runDelayed(new ClearImageAfterBonusRunnable(this), delay);
    }
}
