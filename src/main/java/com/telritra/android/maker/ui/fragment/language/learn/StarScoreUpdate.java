package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Shows a full-score result for one star slot. It switches the star image to the score-1 drawable
 * and records score 1 and the star colour in that slot's fields. It then shows the replacement
 * image, plays the voice, and schedules the image to be cleared after delay.
 */
class StarScoreUpdate implements Runnable {
    final AnswerResultRunnable owner;
    final int delay;

    StarScoreUpdate(AnswerResultRunnable answerResultRunnable, int i) {
        this.owner = answerResultRunnable;
        this.delay = i;
    }

    @Override
    public void run() {
         // The Lottie animation is hidden before the star image is shown, so the two are never
         // visible together.
         this.owner.clickListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
         this.owner.clickListener.starImage.setVisibility(View.VISIBLE);
         // The second argument 1 selects the score-1 drawable. ScoreAnimTagUpdate passes 0 to the
         // same call.
         this.owner.clickListener.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(this.owner.clickListener.iconGroup.getStarsColour(), 1,  this.owner.clickListener.fragment.dragScene.getDragVerticalStatus()));
         // starIndex 1..10 maps to fragment fields itemScore26..itemScore35 and
         // itemType26..itemType35; for example, 3 uses itemScore28 and itemType28. Any other value
         // skips the animation and the field writes, but the rest of run() still executes.
         int i = this.owner.clickListener.starIndex;
         if (i == 1) {
             // The slot's previous score is passed before it is overwritten with 1 below, so the
             // animation receives both the old and the new value. Writing the field first would
             // pass 1 twice.
             DragAnimPaths.playScoreAnimation(this.owner.clickListener.fragment.subtaskDialog, owner.clickListener.fragment.audioPlayer, owner.clickListener.fragment.getActivity(), owner.clickListener.fragment.colorScoreText, owner.clickListener.fragment.colorScore0, owner.clickListener.fragment.colorScoreN, owner.clickListener.fragment.colorScoreB, owner.clickListener.fragment.colorScoreType, owner.clickListener.fragment.itemScore26, 1);
             this.owner.clickListener.fragment.itemType26 = this.owner.clickListener.iconGroup.getStarsColour();
             this.owner.clickListener.fragment.itemScore26 = 1;
         } else if (i == 2) {
             DragAnimPaths.playScoreAnimation(this.owner.clickListener.fragment.subtaskDialog, owner.clickListener.fragment.audioPlayer, owner.clickListener.fragment.getActivity(), owner.clickListener.fragment.colorScoreText, owner.clickListener.fragment.colorScore0, owner.clickListener.fragment.colorScoreN, owner.clickListener.fragment.colorScoreB, owner.clickListener.fragment.colorScoreType, owner.clickListener.fragment.itemScore27, 1);
             this.owner.clickListener.fragment.itemType27 = this.owner.clickListener.iconGroup.getStarsColour();
             this.owner.clickListener.fragment.itemScore27 = 1;
         } else if (i == 3) {
             DragAnimPaths.playScoreAnimation(this.owner.clickListener.fragment.subtaskDialog, owner.clickListener.fragment.audioPlayer, owner.clickListener.fragment.getActivity(), owner.clickListener.fragment.colorScoreText, owner.clickListener.fragment.colorScore0, owner.clickListener.fragment.colorScoreN, owner.clickListener.fragment.colorScoreB, owner.clickListener.fragment.colorScoreType, owner.clickListener.fragment.itemScore28, 1);
             this.owner.clickListener.fragment.itemType28 = this.owner.clickListener.iconGroup.getStarsColour();
             this.owner.clickListener.fragment.itemScore28 = 1;
         } else if (i == 4) {
             DragAnimPaths.playScoreAnimation(this.owner.clickListener.fragment.subtaskDialog, owner.clickListener.fragment.audioPlayer, owner.clickListener.fragment.getActivity(), owner.clickListener.fragment.colorScoreText, owner.clickListener.fragment.colorScore0, owner.clickListener.fragment.colorScoreN, owner.clickListener.fragment.colorScoreB, owner.clickListener.fragment.colorScoreType, owner.clickListener.fragment.itemScore29, 1);
             this.owner.clickListener.fragment.itemType29 = this.owner.clickListener.iconGroup.getStarsColour();
             this.owner.clickListener.fragment.itemScore29 = 1;
         } else if (i == 5) {
             DragAnimPaths.playScoreAnimation(this.owner.clickListener.fragment.subtaskDialog, owner.clickListener.fragment.audioPlayer, owner.clickListener.fragment.getActivity(), owner.clickListener.fragment.colorScoreText, owner.clickListener.fragment.colorScore0, owner.clickListener.fragment.colorScoreN, owner.clickListener.fragment.colorScoreB, owner.clickListener.fragment.colorScoreType, owner.clickListener.fragment.itemScore30, 1);
             this.owner.clickListener.fragment.itemType30 = this.owner.clickListener.iconGroup.getStarsColour();
             this.owner.clickListener.fragment.itemScore30 = 1;
         } else if (i == 6) {
             DragAnimPaths.playScoreAnimation(this.owner.clickListener.fragment.subtaskDialog, owner.clickListener.fragment.audioPlayer, owner.clickListener.fragment.getActivity(), owner.clickListener.fragment.colorScoreText, owner.clickListener.fragment.colorScore0, owner.clickListener.fragment.colorScoreN, owner.clickListener.fragment.colorScoreB, owner.clickListener.fragment.colorScoreType, owner.clickListener.fragment.itemScore31, 1);
             this.owner.clickListener.fragment.itemType31 = this.owner.clickListener.iconGroup.getStarsColour();
             this.owner.clickListener.fragment.itemScore31 = 1;
         } else if (i == 7) {
             DragAnimPaths.playScoreAnimation(this.owner.clickListener.fragment.subtaskDialog, owner.clickListener.fragment.audioPlayer, owner.clickListener.fragment.getActivity(), owner.clickListener.fragment.colorScoreText, owner.clickListener.fragment.colorScore0, owner.clickListener.fragment.colorScoreN, owner.clickListener.fragment.colorScoreB, owner.clickListener.fragment.colorScoreType, owner.clickListener.fragment.itemScore32, 1);
             this.owner.clickListener.fragment.itemType32 = this.owner.clickListener.iconGroup.getStarsColour();
             this.owner.clickListener.fragment.itemScore32 = 1;
         } else if (i == 8) {
             DragAnimPaths.playScoreAnimation(this.owner.clickListener.fragment.subtaskDialog, owner.clickListener.fragment.audioPlayer, owner.clickListener.fragment.getActivity(), owner.clickListener.fragment.colorScoreText, owner.clickListener.fragment.colorScore0, owner.clickListener.fragment.colorScoreN, owner.clickListener.fragment.colorScoreB, owner.clickListener.fragment.colorScoreType, owner.clickListener.fragment.itemScore33, 1);
             this.owner.clickListener.fragment.itemType33 = this.owner.clickListener.iconGroup.getStarsColour();
             this.owner.clickListener.fragment.itemScore33 = 1;
         } else if (i == 9) {
             DragAnimPaths.playScoreAnimation(this.owner.clickListener.fragment.subtaskDialog, owner.clickListener.fragment.audioPlayer, owner.clickListener.fragment.getActivity(), owner.clickListener.fragment.colorScoreText, owner.clickListener.fragment.colorScore0, owner.clickListener.fragment.colorScoreN, owner.clickListener.fragment.colorScoreB, owner.clickListener.fragment.colorScoreType, owner.clickListener.fragment.itemScore34, 1);
             this.owner.clickListener.fragment.itemType34 = this.owner.clickListener.iconGroup.getStarsColour();
             this.owner.clickListener.fragment.itemScore34 = 1;
         } else if (i == 10) {
             DragAnimPaths.playScoreAnimation(this.owner.clickListener.fragment.subtaskDialog, owner.clickListener.fragment.audioPlayer, owner.clickListener.fragment.getActivity(), owner.clickListener.fragment.colorScoreText, owner.clickListener.fragment.colorScore0, owner.clickListener.fragment.colorScoreN, owner.clickListener.fragment.colorScoreB, owner.clickListener.fragment.colorScoreType, owner.clickListener.fragment.itemScore35, 1);
             this.owner.clickListener.fragment.itemType35 = this.owner.clickListener.iconGroup.getStarsColour();
             this.owner.clickListener.fragment.itemScore35 = 1;
         }

         // The tag is set to "4" regardless of starIndex, the same tag ScoreAnimTagUpdate sets for
         // score "3".
         this.owner.tagView.setTag("4");

         // The replacement image is optional. Without one, replacementView keeps whatever it
         // already shows.
         if (this.owner.clickListener.iconGroup.getReplacementImage() != null) {
             Glide.with(this.owner.clickListener.fragment.getContext()).load(this.owner.clickListener.iconGroup.getReplacementImage().getSrcPath()).into(this.owner.clickListener.replacementView);
         }

         if (this.owner.clickListener.iconGroup.getVoice() != null) {
             // Stopping first keeps an earlier clip from overlapping the new voice.
             this.owner.clickListener.fragment.audioPlayer.stop();
             this.owner.clickListener.fragment.audioPlayer.play(this.owner.clickListener.iconGroup.getVoice().getSrcPath(), null, true);
         }

         // The clear is posted last, after the image load has been requested. It receives this
         // runnable so it can reach owner and its views.
         this.owner.clickListener.fragment.postAfterDelay(new ClearStarScoreImageRunnable(this), delay);
    }
}
