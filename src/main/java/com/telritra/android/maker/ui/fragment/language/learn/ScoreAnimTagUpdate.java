/*
 * Runs one step of an answer-result sequence for a score of 0 and advances the answer view's tag.
 * It hides the Lottie container, shows a score drawable in firstView and plays the score animation
 * for one of ten item slots chosen by listener.index. It records the icon's star colour and a
 * score of 0 in that slot on the fragment. If the icon has a replacement image or voice, it loads
 * the image into secondView and plays the voice, and the image is cleared after delay. Finally it
 * maps the score string onto a new tag for owner.view.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

class ScoreAnimTagUpdate implements Runnable {
    /**
     * Gives access to the listener (views, icon, slot index, fragment) and to the view whose tag
     * is rewritten at the end of run().
     */
    final AnswerResultRunnable owner;
    /**
     * Wait passed to postAfterDelay before secondView is cleared; it is used only when the icon
     * has a replacement image.
     */
    final int delay;
    final String score;

    /**
     * Scheduled from run() to undo the replacement image that Glide loaded into secondView once
     * the delay has passed.
     */
    class ClearScoreImage implements Runnable {
        final ScoreAnimTagUpdate update;

        ClearScoreImage(ScoreAnimTagUpdate scoreAnimTagUpdate) {
            this.update = scoreAnimTagUpdate;
        }

        @Override
        public void run() {
            // Resource id 0 is not a valid drawable, so setImageResource(0) leaves secondView with
            // no image.
            this.update.owner.listener.secondView.setImageResource(0);
        }
    }

    /**
     * score is the score string checked at the end of run(). It may be null, in which case the tag
     * is left unchanged.
     */
    ScoreAnimTagUpdate(AnswerResultRunnable answerResultRunnable, int delay, String score) {
        this.owner = answerResultRunnable;
        this.delay = delay;
        this.score = score;
    }

    @Override
    public void run() {
         // The Lottie container is hidden before the static score drawable is shown, so the two do
         // not show at the same time.
         this.owner.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
         this.owner.listener.firstView.setVisibility(View.VISIBLE);
         // The drawable id depends on the icon's star colour, a fixed 0 and the drag scene's
         // vertical status. StarScoreUpdate makes the same call with 1 in the middle argument.
         this.owner.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(this.owner.listener.icon.getStarsColour(), 0,  this.owner.listener.fragment.dragScene.getDragVerticalStatus()));
         // Values 1 to 10 pick fragment slots 26 to 35; for example, index 3 uses itemScore28 and
         // itemType28. Any other value skips the animation and leaves every slot unchanged.
         int starIndex = this.owner.listener.index;
        System.out.println("------------setScoreAnim-----------11-");
        if (starIndex == 1) {
             // The slot's current score goes into playScoreAnimation before the next line
             // overwrites it with 0, so the animation sees the previous value. The same order
             // holds in every branch.
             DragAnimPaths.playScoreAnimation(this.owner.listener.fragment.subtaskDialog, owner.listener.fragment.audioPlayer, owner.listener.fragment.getActivity(), owner.listener.fragment.colorScoreText, owner.listener.fragment.colorScore0, owner.listener.fragment.colorScoreN, owner.listener.fragment.colorScoreB, owner.listener.fragment.colorScoreType, owner.listener.fragment.itemScore26, 0);
             this.owner.listener.fragment.itemType26 = this.owner.listener.icon.getStarsColour();
             this.owner.listener.fragment.itemScore26 = 0;
         } else if (starIndex == 2) {
             DragAnimPaths.playScoreAnimation(this.owner.listener.fragment.subtaskDialog, owner.listener.fragment.audioPlayer, owner.listener.fragment.getActivity(), owner.listener.fragment.colorScoreText, owner.listener.fragment.colorScore0, owner.listener.fragment.colorScoreN, owner.listener.fragment.colorScoreB, owner.listener.fragment.colorScoreType, owner.listener.fragment.itemScore27, 0);
             this.owner.listener.fragment.itemType27 = this.owner.listener.icon.getStarsColour();
             this.owner.listener.fragment.itemScore27 = 0;
         } else if (starIndex == 3) {
             DragAnimPaths.playScoreAnimation(this.owner.listener.fragment.subtaskDialog, owner.listener.fragment.audioPlayer, owner.listener.fragment.getActivity(), owner.listener.fragment.colorScoreText, owner.listener.fragment.colorScore0, owner.listener.fragment.colorScoreN, owner.listener.fragment.colorScoreB, owner.listener.fragment.colorScoreType, owner.listener.fragment.itemScore28, 0);
             this.owner.listener.fragment.itemType28 = this.owner.listener.icon.getStarsColour();
             this.owner.listener.fragment.itemScore28 = 0;
         } else if (starIndex == 4) {
             DragAnimPaths.playScoreAnimation(this.owner.listener.fragment.subtaskDialog, owner.listener.fragment.audioPlayer, owner.listener.fragment.getActivity(), owner.listener.fragment.colorScoreText, owner.listener.fragment.colorScore0, owner.listener.fragment.colorScoreN, owner.listener.fragment.colorScoreB, owner.listener.fragment.colorScoreType, owner.listener.fragment.itemScore29, 0);
             this.owner.listener.fragment.itemType29 = this.owner.listener.icon.getStarsColour();
             this.owner.listener.fragment.itemScore29 = 0;
         } else if (starIndex == 5) {
             DragAnimPaths.playScoreAnimation(this.owner.listener.fragment.subtaskDialog, owner.listener.fragment.audioPlayer, owner.listener.fragment.getActivity(), owner.listener.fragment.colorScoreText, owner.listener.fragment.colorScore0, owner.listener.fragment.colorScoreN, owner.listener.fragment.colorScoreB, owner.listener.fragment.colorScoreType, owner.listener.fragment.itemScore30, 0);
             this.owner.listener.fragment.itemType30 = this.owner.listener.icon.getStarsColour();
             this.owner.listener.fragment.itemScore30 = 0;
         } else if (starIndex == 6) {
             DragAnimPaths.playScoreAnimation(this.owner.listener.fragment.subtaskDialog, owner.listener.fragment.audioPlayer, owner.listener.fragment.getActivity(), owner.listener.fragment.colorScoreText, owner.listener.fragment.colorScore0, owner.listener.fragment.colorScoreN, owner.listener.fragment.colorScoreB, owner.listener.fragment.colorScoreType, owner.listener.fragment.itemScore31, 0);
             this.owner.listener.fragment.itemType31 = this.owner.listener.icon.getStarsColour();
             this.owner.listener.fragment.itemScore31 = 0;
         } else if (starIndex == 7) {
             DragAnimPaths.playScoreAnimation(this.owner.listener.fragment.subtaskDialog, owner.listener.fragment.audioPlayer, owner.listener.fragment.getActivity(), owner.listener.fragment.colorScoreText, owner.listener.fragment.colorScore0, owner.listener.fragment.colorScoreN, owner.listener.fragment.colorScoreB, owner.listener.fragment.colorScoreType, owner.listener.fragment.itemScore32, 0);
             this.owner.listener.fragment.itemType32 = this.owner.listener.icon.getStarsColour();
             this.owner.listener.fragment.itemScore32 = 0;
         } else if (starIndex == 8) {
             DragAnimPaths.playScoreAnimation(this.owner.listener.fragment.subtaskDialog, owner.listener.fragment.audioPlayer, owner.listener.fragment.getActivity(), owner.listener.fragment.colorScoreText, owner.listener.fragment.colorScore0, owner.listener.fragment.colorScoreN, owner.listener.fragment.colorScoreB, owner.listener.fragment.colorScoreType, owner.listener.fragment.itemScore33, 0);
             this.owner.listener.fragment.itemType33 = this.owner.listener.icon.getStarsColour();
             this.owner.listener.fragment.itemScore33 = 0;
         } else if (starIndex == 9) {
             DragAnimPaths.playScoreAnimation(this.owner.listener.fragment.subtaskDialog, owner.listener.fragment.audioPlayer, owner.listener.fragment.getActivity(), owner.listener.fragment.colorScoreText, owner.listener.fragment.colorScore0, owner.listener.fragment.colorScoreN, owner.listener.fragment.colorScoreB, owner.listener.fragment.colorScoreType, owner.listener.fragment.itemScore34, 0);
             this.owner.listener.fragment.itemType34 = this.owner.listener.icon.getStarsColour();
             this.owner.listener.fragment.itemScore34 = 0;
         } else if (starIndex == 10) {
             DragAnimPaths.playScoreAnimation(this.owner.listener.fragment.subtaskDialog, owner.listener.fragment.audioPlayer, owner.listener.fragment.getActivity(), owner.listener.fragment.colorScoreText, owner.listener.fragment.colorScore0, owner.listener.fragment.colorScoreN, owner.listener.fragment.colorScoreB, owner.listener.fragment.colorScoreType, owner.listener.fragment.itemScore35, 0);
             this.owner.listener.fragment.itemType35 = this.owner.listener.icon.getStarsColour();
             this.owner.listener.fragment.itemScore35 = 0;
         }

         // Glide loads the replacement image asynchronously from its source path into secondView.
         if (this.owner.listener.icon.getReplacementImage() != null) {
             Glide.with(this.owner.listener.fragment.getContext()).load(this.owner.listener.icon.getReplacementImage().getSrcPath()).into(this.owner.listener.secondView);
         }

         if (this.owner.listener.icon.getVoice() != null) {
             // Current playback is stopped first so that the icon's voice does not overlap earlier
             // audio.
             this.owner.listener.fragment.audioPlayer.stop();
             this.owner.listener.fragment.audioPlayer.playFile(this.owner.listener.icon.getVoice().getSrcPath(), null, true);
         }

         if (this.owner.listener.icon.getReplacementImage() != null) {
             // The clear is scheduled under the same null check as the load above, so it is queued
             // only when an image was put into secondView.
             this.owner.listener.fragment.postAfterDelay(new ClearScoreImage(this), delay);
         }

         // The tag moves forward by one step: "1" becomes "2", "2" becomes "3" and "3" becomes
         // "4". A null score skips every branch, so the tag stays as it is.
         if (score != null && score.length() > 0 && score.equals("1")) {
             owner.view.setTag("2");
         } else if (score != null && score.length() > 0 && score.equals("2")) {
             owner.view.setTag("3");
         }  else if (score != null && score.length() > 0 && score.equals("3")) {
             owner.view.setTag("4");
         } else if (score != null && (score.length() > 0 && score.equals("-") || score.length() > 0 && score.contains("null"))) {
             owner.view.setTag("1");
         }


    }
}
