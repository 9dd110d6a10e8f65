/*
 * Runs one step of an answer-result sequence for a score of 1. It hides the Lottie container,
 * shows a score drawable in firstView and plays the score animation for the item slot chosen by
 * listener.index. It records the icon's star colour and a score of 1 in that slot on the fragment.
 * Then it sets owner.view's tag to "4", loads the replacement image and voice if the icon has
 * them, and posts a ClearStarScoreImageRunnable after delay.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

class StarScoreUpdate implements Runnable {
    /**
     * Gives access to the listener (views, icon, slot index, fragment) and to the view whose tag
     * is set to "4".
     */
    final AnswerResultRunnable owner;
    /**
     * Delay passed to postAfterDelay for the ClearStarScoreImageRunnable posted at the end of
     * run().
     */
    final int delay;

    StarScoreUpdate(AnswerResultRunnable answerResultRunnable, int i) {
        this.owner = answerResultRunnable;
        this.delay = i;
    }

    @Override
    public void run() {
         // The Lottie container is hidden before the static score drawable is shown in firstView.
         this.owner.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
         this.owner.listener.firstView.setVisibility(View.VISIBLE);
         // The middle argument is 1 here, where ScoreAnimTagUpdate passes 0; the star colour and
         // drag vertical status are used in the same way.
         this.owner.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(this.owner.listener.icon.getStarsColour(), 1,  this.owner.listener.fragment.dragScene.getDragVerticalStatus()));
         // Values 1 to 10 pick fragment slots 26 to 35; for example, index 10 uses itemScore35 and
         // itemType35. Any other value skips the animation and leaves the slots untouched.
         int i = this.owner.listener.index;
         if (i == 1) {
             // The slot's current score is passed before the next line sets it to 1, so
             // playScoreAnimation receives the value from before this answer. Every branch keeps
             // this order.
             DragAnimPaths.playScoreAnimation(this.owner.listener.fragment.subtaskDialog, owner.listener.fragment.audioPlayer, owner.listener.fragment.getActivity(), owner.listener.fragment.colorScoreText, owner.listener.fragment.colorScore0, owner.listener.fragment.colorScoreN, owner.listener.fragment.colorScoreB, owner.listener.fragment.colorScoreType, owner.listener.fragment.itemScore26, 1);
             this.owner.listener.fragment.itemType26 = this.owner.listener.icon.getStarsColour();
             this.owner.listener.fragment.itemScore26 = 1;
         } else if (i == 2) {
             DragAnimPaths.playScoreAnimation(this.owner.listener.fragment.subtaskDialog, owner.listener.fragment.audioPlayer, owner.listener.fragment.getActivity(), owner.listener.fragment.colorScoreText, owner.listener.fragment.colorScore0, owner.listener.fragment.colorScoreN, owner.listener.fragment.colorScoreB, owner.listener.fragment.colorScoreType, owner.listener.fragment.itemScore27, 1);
             this.owner.listener.fragment.itemType27 = this.owner.listener.icon.getStarsColour();
             this.owner.listener.fragment.itemScore27 = 1;
         } else if (i == 3) {
             DragAnimPaths.playScoreAnimation(this.owner.listener.fragment.subtaskDialog, owner.listener.fragment.audioPlayer, owner.listener.fragment.getActivity(), owner.listener.fragment.colorScoreText, owner.listener.fragment.colorScore0, owner.listener.fragment.colorScoreN, owner.listener.fragment.colorScoreB, owner.listener.fragment.colorScoreType, owner.listener.fragment.itemScore28, 1);
             this.owner.listener.fragment.itemType28 = this.owner.listener.icon.getStarsColour();
             this.owner.listener.fragment.itemScore28 = 1;
         } else if (i == 4) {
             DragAnimPaths.playScoreAnimation(this.owner.listener.fragment.subtaskDialog, owner.listener.fragment.audioPlayer, owner.listener.fragment.getActivity(), owner.listener.fragment.colorScoreText, owner.listener.fragment.colorScore0, owner.listener.fragment.colorScoreN, owner.listener.fragment.colorScoreB, owner.listener.fragment.colorScoreType, owner.listener.fragment.itemScore29, 1);
             this.owner.listener.fragment.itemType29 = this.owner.listener.icon.getStarsColour();
             this.owner.listener.fragment.itemScore29 = 1;
         } else if (i == 5) {
             DragAnimPaths.playScoreAnimation(this.owner.listener.fragment.subtaskDialog, owner.listener.fragment.audioPlayer, owner.listener.fragment.getActivity(), owner.listener.fragment.colorScoreText, owner.listener.fragment.colorScore0, owner.listener.fragment.colorScoreN, owner.listener.fragment.colorScoreB, owner.listener.fragment.colorScoreType, owner.listener.fragment.itemScore30, 1);
             this.owner.listener.fragment.itemType30 = this.owner.listener.icon.getStarsColour();
             this.owner.listener.fragment.itemScore30 = 1;
         } else if (i == 6) {
             DragAnimPaths.playScoreAnimation(this.owner.listener.fragment.subtaskDialog, owner.listener.fragment.audioPlayer, owner.listener.fragment.getActivity(), owner.listener.fragment.colorScoreText, owner.listener.fragment.colorScore0, owner.listener.fragment.colorScoreN, owner.listener.fragment.colorScoreB, owner.listener.fragment.colorScoreType, owner.listener.fragment.itemScore31, 1);
             this.owner.listener.fragment.itemType31 = this.owner.listener.icon.getStarsColour();
             this.owner.listener.fragment.itemScore31 = 1;
         } else if (i == 7) {
             DragAnimPaths.playScoreAnimation(this.owner.listener.fragment.subtaskDialog, owner.listener.fragment.audioPlayer, owner.listener.fragment.getActivity(), owner.listener.fragment.colorScoreText, owner.listener.fragment.colorScore0, owner.listener.fragment.colorScoreN, owner.listener.fragment.colorScoreB, owner.listener.fragment.colorScoreType, owner.listener.fragment.itemScore32, 1);
             this.owner.listener.fragment.itemType32 = this.owner.listener.icon.getStarsColour();
             this.owner.listener.fragment.itemScore32 = 1;
         } else if (i == 8) {
             DragAnimPaths.playScoreAnimation(this.owner.listener.fragment.subtaskDialog, owner.listener.fragment.audioPlayer, owner.listener.fragment.getActivity(), owner.listener.fragment.colorScoreText, owner.listener.fragment.colorScore0, owner.listener.fragment.colorScoreN, owner.listener.fragment.colorScoreB, owner.listener.fragment.colorScoreType, owner.listener.fragment.itemScore33, 1);
             this.owner.listener.fragment.itemType33 = this.owner.listener.icon.getStarsColour();
             this.owner.listener.fragment.itemScore33 = 1;
         } else if (i == 9) {
             DragAnimPaths.playScoreAnimation(this.owner.listener.fragment.subtaskDialog, owner.listener.fragment.audioPlayer, owner.listener.fragment.getActivity(), owner.listener.fragment.colorScoreText, owner.listener.fragment.colorScore0, owner.listener.fragment.colorScoreN, owner.listener.fragment.colorScoreB, owner.listener.fragment.colorScoreType, owner.listener.fragment.itemScore34, 1);
             this.owner.listener.fragment.itemType34 = this.owner.listener.icon.getStarsColour();
             this.owner.listener.fragment.itemScore34 = 1;
         } else if (i == 10) {
             DragAnimPaths.playScoreAnimation(this.owner.listener.fragment.subtaskDialog, owner.listener.fragment.audioPlayer, owner.listener.fragment.getActivity(), owner.listener.fragment.colorScoreText, owner.listener.fragment.colorScore0, owner.listener.fragment.colorScoreN, owner.listener.fragment.colorScoreB, owner.listener.fragment.colorScoreType, owner.listener.fragment.itemScore35, 1);
             this.owner.listener.fragment.itemType35 = this.owner.listener.icon.getStarsColour();
             this.owner.listener.fragment.itemScore35 = 1;
         }

         // The tag is set to "4" here whatever it was before, unlike ScoreAnimTagUpdate, which
         // derives the tag from a score string.
         this.owner.view.setTag("4");

         if (this.owner.listener.icon.getReplacementImage() != null) {
             // Glide loads the replacement image asynchronously from its source path into
             // secondView.
             Glide.with(this.owner.listener.fragment.getContext()).load(this.owner.listener.icon.getReplacementImage().getSrcPath()).into(this.owner.listener.secondView);
         }

         if (this.owner.listener.icon.getVoice() != null) {
             // Current playback is stopped before the icon's voice starts so that the two sounds
             // do not overlap.
             this.owner.listener.fragment.audioPlayer.stop();
             this.owner.listener.fragment.audioPlayer.playFile(this.owner.listener.icon.getVoice().getSrcPath(), null, true);
         }

         // This is posted even when no replacement image was loaded, because it has no null check
         // of its own.
         this.owner.listener.fragment.postAfterDelay(new ClearStarScoreImageRunnable(this), delay);
    }
}
