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
        answerResult.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        answerResult.listener.firstView.setVisibility(View.VISIBLE);
        // The picture depends on the item's star colour, the fixed count 2 and the story's drag
        // vertical status. Changing the 2 here changes only the image, not the level stored below.
        answerResult.listener.firstView
                .setImageResource(
                        DragAnimPaths.getScoreDrawableId(answerResult.listener.icon.getStarsColour(), 2, answerResult.listener.fragment.dragScene.getDragVerticalStatus()));
        // show the score for the item at this index and remember its colour and stars
        if (answerResult.listener.index == 1) {
            // The index picks the starsLevelN and starsColourN pair. The slot's old level goes in
            // as the previous value and 2 as the new one, so this call must stay before the
            // assignment; swapping them would pass 2 twice. Only indexes 1 to 10 have a slot. Any
            // other index still gets the image, tag, sound and follow-up, but no animation and no
            // stored score.
            DragAnimPaths.playScoreAnimation(answerResult.listener.fragment.blockClickBoxesDialog, answerResult.listener.fragment.audioPlayer, answerResult.listener.fragment.getActivity(),
                    answerResult.listener.fragment.colorScoreText, answerResult.listener.fragment.colorScore0, answerResult.listener.fragment.colorScoreN,
                    answerResult.listener.fragment.colorScoreB, answerResult.listener.fragment.colorScoreType, answerResult.listener.fragment.starsLevel1, 2);
            // Colour and level are written together, so a slot's colour and stars come from the
            // same answer.
            answerResult.listener.fragment.starsColour1 = answerResult.listener.icon.getStarsColour();
            answerResult.listener.fragment.starsLevel1 = 2;
        } else if (answerResult.listener.index == 2) {
            DragAnimPaths.playScoreAnimation(answerResult.listener.fragment.blockClickBoxesDialog, answerResult.listener.fragment.audioPlayer, answerResult.listener.fragment.getActivity(),
                    answerResult.listener.fragment.colorScoreText, answerResult.listener.fragment.colorScore0, answerResult.listener.fragment.colorScoreN,
                    answerResult.listener.fragment.colorScoreB, answerResult.listener.fragment.colorScoreType, answerResult.listener.fragment.starsLevel2, 2);
            answerResult.listener.fragment.starsColour2 = answerResult.listener.icon.getStarsColour();
            answerResult.listener.fragment.starsLevel2 = 2;
        } else if (answerResult.listener.index == 3) {
            DragAnimPaths.playScoreAnimation(answerResult.listener.fragment.blockClickBoxesDialog, answerResult.listener.fragment.audioPlayer, answerResult.listener.fragment.getActivity(),
                    answerResult.listener.fragment.colorScoreText, answerResult.listener.fragment.colorScore0, answerResult.listener.fragment.colorScoreN,
                    answerResult.listener.fragment.colorScoreB, answerResult.listener.fragment.colorScoreType, answerResult.listener.fragment.starsLevel3, 2);
            answerResult.listener.fragment.starsColour3 = answerResult.listener.icon.getStarsColour();
            answerResult.listener.fragment.starsLevel3 = 2;
        } else if (answerResult.listener.index == 4) {
            DragAnimPaths.playScoreAnimation(answerResult.listener.fragment.blockClickBoxesDialog, answerResult.listener.fragment.audioPlayer, answerResult.listener.fragment.getActivity(),
                    answerResult.listener.fragment.colorScoreText, answerResult.listener.fragment.colorScore0, answerResult.listener.fragment.colorScoreN,
                    answerResult.listener.fragment.colorScoreB, answerResult.listener.fragment.colorScoreType, answerResult.listener.fragment.starsLevel4, 2);
            answerResult.listener.fragment.starsColour4 = answerResult.listener.icon.getStarsColour();
            answerResult.listener.fragment.starsLevel4 = 2;
        } else if (answerResult.listener.index == 5) {
            DragAnimPaths.playScoreAnimation(answerResult.listener.fragment.blockClickBoxesDialog, answerResult.listener.fragment.audioPlayer, answerResult.listener.fragment.getActivity(),
                    answerResult.listener.fragment.colorScoreText, answerResult.listener.fragment.colorScore0, answerResult.listener.fragment.colorScoreN,
                    answerResult.listener.fragment.colorScoreB, answerResult.listener.fragment.colorScoreType, answerResult.listener.fragment.starsLevel5, 2);
            answerResult.listener.fragment.starsColour5 = answerResult.listener.icon.getStarsColour();
            answerResult.listener.fragment.starsLevel5 = 2;
        } else if (answerResult.listener.index == 6) {
            DragAnimPaths.playScoreAnimation(answerResult.listener.fragment.blockClickBoxesDialog, answerResult.listener.fragment.audioPlayer, answerResult.listener.fragment.getActivity(),
                    answerResult.listener.fragment.colorScoreText, answerResult.listener.fragment.colorScore0, answerResult.listener.fragment.colorScoreN,
                    answerResult.listener.fragment.colorScoreB, answerResult.listener.fragment.colorScoreType, answerResult.listener.fragment.starsLevel6, 2);
            answerResult.listener.fragment.starsColour6 = answerResult.listener.icon.getStarsColour();
            answerResult.listener.fragment.starsLevel6 = 2;
        } else if (answerResult.listener.index == 7) {
            DragAnimPaths.playScoreAnimation(answerResult.listener.fragment.blockClickBoxesDialog, answerResult.listener.fragment.audioPlayer, answerResult.listener.fragment.getActivity(),
                    answerResult.listener.fragment.colorScoreText, answerResult.listener.fragment.colorScore0, answerResult.listener.fragment.colorScoreN,
                    answerResult.listener.fragment.colorScoreB, answerResult.listener.fragment.colorScoreType, answerResult.listener.fragment.starsLevel7, 2);
            answerResult.listener.fragment.starsColour7 = answerResult.listener.icon.getStarsColour();
            answerResult.listener.fragment.starsLevel7 = 2;
        } else if (answerResult.listener.index == 8) {
            DragAnimPaths.playScoreAnimation(answerResult.listener.fragment.blockClickBoxesDialog, answerResult.listener.fragment.audioPlayer, answerResult.listener.fragment.getActivity(),
                    answerResult.listener.fragment.colorScoreText, answerResult.listener.fragment.colorScore0, answerResult.listener.fragment.colorScoreN,
                    answerResult.listener.fragment.colorScoreB, answerResult.listener.fragment.colorScoreType, answerResult.listener.fragment.starsLevel8, 2);
            answerResult.listener.fragment.starsColour8 = answerResult.listener.icon.getStarsColour();
            answerResult.listener.fragment.starsLevel8 = 2;
        } else if (answerResult.listener.index == 9) {
            DragAnimPaths.playScoreAnimation(answerResult.listener.fragment.blockClickBoxesDialog, answerResult.listener.fragment.audioPlayer, answerResult.listener.fragment.getActivity(),
                    answerResult.listener.fragment.colorScoreText, answerResult.listener.fragment.colorScore0, answerResult.listener.fragment.colorScoreN,
                    answerResult.listener.fragment.colorScoreB, answerResult.listener.fragment.colorScoreType, answerResult.listener.fragment.starsLevel9, 2);
            answerResult.listener.fragment.starsColour9 = answerResult.listener.icon.getStarsColour();
            answerResult.listener.fragment.starsLevel9 = 2;
        } else if (answerResult.listener.index == 10) {
            DragAnimPaths.playScoreAnimation(answerResult.listener.fragment.blockClickBoxesDialog, answerResult.listener.fragment.audioPlayer, answerResult.listener.fragment.getActivity(),
                    answerResult.listener.fragment.colorScoreText, answerResult.listener.fragment.colorScore0, answerResult.listener.fragment.colorScoreN,
                    answerResult.listener.fragment.colorScoreB, answerResult.listener.fragment.colorScoreType, answerResult.listener.fragment.starsLevel10, 2);
            answerResult.listener.fragment.starsColour10 = answerResult.listener.icon.getStarsColour();
            answerResult.listener.fragment.starsLevel10 = 2;
        }

        // Set after the slot fields and for every index, so the tag is "2" even when no slot was
        // written.
        answerResult.view.setTag("2");

        // Items without a replacement image leave replacementImageView unchanged. Glide loads the
        // path asynchronously and does not accept a null context, so a detached fragment makes
        // this fail.
        if (null != answerResult.listener.icon.getReplacementImage()) {
            Glide.with(answerResult.listener.fragment.getContext())
                    .load(answerResult.listener.icon.getReplacementImage().getSrcPath()).into(answerResult.listener.secondView);
        }

        // Stopping first keeps the item's voice from overlapping whatever audioPlayer is playing.
        // Items without a voice leave current playback running.
        if (null != answerResult.listener.icon.getVoice()) {
            answerResult.listener.fragment.audioPlayer.stop();
            answerResult.listener.fragment.audioPlayer.playFile(answerResult.listener.icon.getVoice().getSrcPath(), null, true);
        }

        // This runnable is passed on as the parent of the follow-up step, which runDelayed starts
        // only after delay.
        answerResult.listener.fragment.runDelayed(new ClearImageAfterBonusRunnable(this), delay);
    }
}
