package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Score-0 counterpart of StarScoreUpdate. It runs the same sequence with the score-0 drawable,
 * writes 0 into the slot, and then sets tagView's tag from the score string.
 */
class ScoreAnimTagUpdate implements Runnable {
    final AnswerResultRunnable owner;
    final int delay;
    final String score;

    /**
     * Posted with delay at the end of run() to remove the replacement image again.
     */
    class ClearScoreImage implements Runnable {
        final ScoreAnimTagUpdate update;

        ClearScoreImage(ScoreAnimTagUpdate scoreAnimTagUpdate) {
            this.update = scoreAnimTagUpdate;
        }

        @Override
        public void run() {
            // Resource id 0 leaves the view with no drawable, which removes the image loaded by
            // Glide in run().
            this.update.owner.clickListener.replacementView.setImageResource(0);
        }
    }

    /**
     * str is the score string checked at the end of run(). It may be null, in which case the tag
     * is left unchanged.
     */
    ScoreAnimTagUpdate(AnswerResultRunnable answerResultRunnable, int i, String str) {
        this.owner = answerResultRunnable;
        this.delay = i;
        this.score = str;
    }

    @Override
    public void run() {
         this.owner.clickListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
         this.owner.clickListener.starImage.setVisibility(View.VISIBLE);
         // The second argument 0 selects the score-0 drawable, unlike the 1 used by
         // StarScoreUpdate.
         this.owner.clickListener.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(this.owner.clickListener.iconGroup.getStarsColour(), 0,  this.owner.clickListener.fragment.dragScene.getDragVerticalStatus()));
         // starIndex 1..10 maps to itemScore26..itemScore35 and itemType26..itemType35; for
         // example, 10 uses itemScore35. Any other value skips the animation and field writes, but
         // the image, voice and tag steps still run.
         int i = this.owner.clickListener.starIndex;
        System.out.println("------------setScoreAnim-----------11-");
        if (i == 1) {
             // The slot's previous score is passed before it is overwritten with 0 below, so the
             // animation sees the old value. Reordering these lines would pass 0 twice.
             DragAnimPaths.playScoreAnimation(this.owner.clickListener.fragment.subtaskDialog, owner.clickListener.fragment.audioPlayer, owner.clickListener.fragment.getActivity(), owner.clickListener.fragment.colorScoreText, owner.clickListener.fragment.colorScore0, owner.clickListener.fragment.colorScoreN, owner.clickListener.fragment.colorScoreB, owner.clickListener.fragment.colorScoreType, owner.clickListener.fragment.itemScore26, 0);
             this.owner.clickListener.fragment.itemType26 = this.owner.clickListener.iconGroup.getStarsColour();
             this.owner.clickListener.fragment.itemScore26 = 0;
         } else if (i == 2) {
             DragAnimPaths.playScoreAnimation(this.owner.clickListener.fragment.subtaskDialog, owner.clickListener.fragment.audioPlayer, owner.clickListener.fragment.getActivity(), owner.clickListener.fragment.colorScoreText, owner.clickListener.fragment.colorScore0, owner.clickListener.fragment.colorScoreN, owner.clickListener.fragment.colorScoreB, owner.clickListener.fragment.colorScoreType, owner.clickListener.fragment.itemScore27, 0);
             this.owner.clickListener.fragment.itemType27 = this.owner.clickListener.iconGroup.getStarsColour();
             this.owner.clickListener.fragment.itemScore27 = 0;
         } else if (i == 3) {
             DragAnimPaths.playScoreAnimation(this.owner.clickListener.fragment.subtaskDialog, owner.clickListener.fragment.audioPlayer, owner.clickListener.fragment.getActivity(), owner.clickListener.fragment.colorScoreText, owner.clickListener.fragment.colorScore0, owner.clickListener.fragment.colorScoreN, owner.clickListener.fragment.colorScoreB, owner.clickListener.fragment.colorScoreType, owner.clickListener.fragment.itemScore28, 0);
             this.owner.clickListener.fragment.itemType28 = this.owner.clickListener.iconGroup.getStarsColour();
             this.owner.clickListener.fragment.itemScore28 = 0;
         } else if (i == 4) {
             DragAnimPaths.playScoreAnimation(this.owner.clickListener.fragment.subtaskDialog, owner.clickListener.fragment.audioPlayer, owner.clickListener.fragment.getActivity(), owner.clickListener.fragment.colorScoreText, owner.clickListener.fragment.colorScore0, owner.clickListener.fragment.colorScoreN, owner.clickListener.fragment.colorScoreB, owner.clickListener.fragment.colorScoreType, owner.clickListener.fragment.itemScore29, 0);
             this.owner.clickListener.fragment.itemType29 = this.owner.clickListener.iconGroup.getStarsColour();
             this.owner.clickListener.fragment.itemScore29 = 0;
         } else if (i == 5) {
             DragAnimPaths.playScoreAnimation(this.owner.clickListener.fragment.subtaskDialog, owner.clickListener.fragment.audioPlayer, owner.clickListener.fragment.getActivity(), owner.clickListener.fragment.colorScoreText, owner.clickListener.fragment.colorScore0, owner.clickListener.fragment.colorScoreN, owner.clickListener.fragment.colorScoreB, owner.clickListener.fragment.colorScoreType, owner.clickListener.fragment.itemScore30, 0);
             this.owner.clickListener.fragment.itemType30 = this.owner.clickListener.iconGroup.getStarsColour();
             this.owner.clickListener.fragment.itemScore30 = 0;
         } else if (i == 6) {
             DragAnimPaths.playScoreAnimation(this.owner.clickListener.fragment.subtaskDialog, owner.clickListener.fragment.audioPlayer, owner.clickListener.fragment.getActivity(), owner.clickListener.fragment.colorScoreText, owner.clickListener.fragment.colorScore0, owner.clickListener.fragment.colorScoreN, owner.clickListener.fragment.colorScoreB, owner.clickListener.fragment.colorScoreType, owner.clickListener.fragment.itemScore31, 0);
             this.owner.clickListener.fragment.itemType31 = this.owner.clickListener.iconGroup.getStarsColour();
             this.owner.clickListener.fragment.itemScore31 = 0;
         } else if (i == 7) {
             DragAnimPaths.playScoreAnimation(this.owner.clickListener.fragment.subtaskDialog, owner.clickListener.fragment.audioPlayer, owner.clickListener.fragment.getActivity(), owner.clickListener.fragment.colorScoreText, owner.clickListener.fragment.colorScore0, owner.clickListener.fragment.colorScoreN, owner.clickListener.fragment.colorScoreB, owner.clickListener.fragment.colorScoreType, owner.clickListener.fragment.itemScore32, 0);
             this.owner.clickListener.fragment.itemType32 = this.owner.clickListener.iconGroup.getStarsColour();
             this.owner.clickListener.fragment.itemScore32 = 0;
         } else if (i == 8) {
             DragAnimPaths.playScoreAnimation(this.owner.clickListener.fragment.subtaskDialog, owner.clickListener.fragment.audioPlayer, owner.clickListener.fragment.getActivity(), owner.clickListener.fragment.colorScoreText, owner.clickListener.fragment.colorScore0, owner.clickListener.fragment.colorScoreN, owner.clickListener.fragment.colorScoreB, owner.clickListener.fragment.colorScoreType, owner.clickListener.fragment.itemScore33, 0);
             this.owner.clickListener.fragment.itemType33 = this.owner.clickListener.iconGroup.getStarsColour();
             this.owner.clickListener.fragment.itemScore33 = 0;
         } else if (i == 9) {
             DragAnimPaths.playScoreAnimation(this.owner.clickListener.fragment.subtaskDialog, owner.clickListener.fragment.audioPlayer, owner.clickListener.fragment.getActivity(), owner.clickListener.fragment.colorScoreText, owner.clickListener.fragment.colorScore0, owner.clickListener.fragment.colorScoreN, owner.clickListener.fragment.colorScoreB, owner.clickListener.fragment.colorScoreType, owner.clickListener.fragment.itemScore34, 0);
             this.owner.clickListener.fragment.itemType34 = this.owner.clickListener.iconGroup.getStarsColour();
             this.owner.clickListener.fragment.itemScore34 = 0;
         } else if (i == 10) {
             DragAnimPaths.playScoreAnimation(this.owner.clickListener.fragment.subtaskDialog, owner.clickListener.fragment.audioPlayer, owner.clickListener.fragment.getActivity(), owner.clickListener.fragment.colorScoreText, owner.clickListener.fragment.colorScore0, owner.clickListener.fragment.colorScoreN, owner.clickListener.fragment.colorScoreB, owner.clickListener.fragment.colorScoreType, owner.clickListener.fragment.itemScore35, 0);
             this.owner.clickListener.fragment.itemType35 = this.owner.clickListener.iconGroup.getStarsColour();
             this.owner.clickListener.fragment.itemScore35 = 0;
         }

         // The replacement image is optional. Without one, replacementView is left as it is.
         if (this.owner.clickListener.iconGroup.getReplacementImage() != null) {
             Glide.with(this.owner.clickListener.fragment.getContext()).load(this.owner.clickListener.iconGroup.getReplacementImage().getSrcPath()).into(this.owner.clickListener.replacementView);
         }

         if (this.owner.clickListener.iconGroup.getVoice() != null) {
             // Stopping first keeps an earlier clip from overlapping the new voice.
             this.owner.clickListener.fragment.audioPlayer.stop();
             this.owner.clickListener.fragment.audioPlayer.play(this.owner.clickListener.iconGroup.getVoice().getSrcPath(), null, true);
         }

         // The clear is only scheduled here. The tag update below runs within this same call, so
         // it always finishes before the clear executes.
         this.owner.clickListener.fragment.postAfterDelay(new ClearScoreImage(this), delay);

         // The tag is one step above the score: "1" becomes "2", "2" becomes "3", and "3" becomes
         // "4". "-" or any text containing "null" becomes "1". A null, empty or other string
         // leaves the tag as it was.
         if (score != null && score.length() > 0 && score.equals("1")) {
             owner.tagView.setTag("2");
         } else if (score != null && score.length() > 0 && score.equals("2")) {
             owner.tagView.setTag("3");
         }  else if (score != null && score.length() > 0 && score.equals("3")) {
             owner.tagView.setTag("4");
         } else if (score != null && (score.length() > 0 && score.equals("-") || score.length() > 0 && score.contains("null"))) {
             owner.tagView.setTag("1");
         }


    }
}
