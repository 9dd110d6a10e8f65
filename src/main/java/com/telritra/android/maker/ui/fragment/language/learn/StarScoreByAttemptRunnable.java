/*
 * Awards a star score to the slot whose fields end in 12, then plays the answered icon's voice and
 * briefly shows its replacement image. When scoringMethod6 is 1 it gives three stars. Otherwise
 * the count comes from scoreCountB, which StarScoreSecondRunnable raises each time it records a
 * zero score for this same slot. The chosen count is stored in itemScore12, with the icon's star
 * colour in itemType12, on the shared FragmentLearnStoryFive. The same count is drawn into
 * firstView and passed to DragAnimPaths.playScoreAnimation. A task posted through the fragment
 * later clears secondView, after the voice clip's duration or after 1000 when the icon has no
 * voice.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.BlockClickBoxesDialog;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioUtils;

/**
 * Every run reaches the fragment, the answered icon, firstView and secondView through
 * this$0.listener, so all of them have to be in place before this runnable is posted.
 */
class StarScoreByAttemptRunnable implements Runnable {

     /**
      * Task whose listener supplies every object this runnable reads and writes.
      */
     final DragAnswerTask this$0;


    StarScoreByAttemptRunnable(DragAnswerTask dragAnswerTask) {
        this.this$0 = dragAnswerTask;
    }

    public void run() {
        this.this$0.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // A scoringMethod6 of 1 ignores the counter and gives the full three stars; any other
        // value goes through the scoreCountB ladder below.
        if (this.this$0.listener.fragment.scoringMethod6 == 1) {
            // The slot is flagged busy in both branches before its score image is made visible.
            this.this$0.listener.fragment.singleSlot12Busy = true;
            this.this$0.listener.firstView.setVisibility(View.VISIBLE);
            FragmentLearnStoryFive fragmentLearnStoryFive = this.this$0.listener.fragment;
            // itemType12 keeps the icon's star colour beside itemScore12, so the fragment holds
            // both the colour and the count for this slot.
            fragmentLearnStoryFive.itemType12 = this.this$0.listener.icon.getStarsColour();
            this.this$0.listener.fragment.itemScore12 = 3;
            // The drawable is picked from the star colour, the star count and dragScene's vertical
            // status together.
            this.this$0.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(this.this$0.listener.icon.getStarsColour(), 3, this.this$0.listener.fragment.dragScene.getDragVerticalStatus()));
            BlockClickBoxesDialog blockClickBoxesDialog = this.this$0.listener.fragment.subtaskDialog;
            AudioPlayer audioPlayer = this.this$0.listener.fragment.audioPlayer;
            FragmentActivity activity = this.this$0.listener.fragment.getActivity();
            FragmentLearnStoryFive fragmentLearnStoryFive2 = this.this$0.listener.fragment;
            // The final argument repeats the star count just stored, 3 here; the 0 before it is
            // the same in every playScoreAnimation call in these runnables.
            DragAnimPaths.playScoreAnimation(blockClickBoxesDialog, audioPlayer, activity, fragmentLearnStoryFive2.colorScoreText, fragmentLearnStoryFive2.colorScore0, fragmentLearnStoryFive2.colorScoreN, fragmentLearnStoryFive2.colorScoreB, fragmentLearnStoryFive2.colorScoreType, 0, 3);
        } else {
            this.this$0.listener.fragment.singleSlot12Busy = true;
            this.this$0.listener.firstView.setVisibility(View.VISIBLE);
            // The star count falls as the attempt counter grows
            if (this.this$0.listener.fragment.scoreCountB == 1) {
                this.this$0.listener.fragment.itemType12 = this.this$0.listener.icon.getStarsColour();
                this.this$0.listener.fragment.itemScore12 = 3;
                this.this$0.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(this.this$0.listener.icon.getStarsColour(), 3, this.this$0.listener.fragment.dragScene.getDragVerticalStatus()));
                BlockClickBoxesDialog blockClickBoxesDialog2 = this.this$0.listener.fragment.subtaskDialog;
                AudioPlayer audioPlayer2 = this.this$0.listener.fragment.audioPlayer;
                FragmentActivity activity2 = this.this$0.listener.fragment.getActivity();
                FragmentLearnStoryFive fragmentLearnStoryFive3 = this.this$0.listener.fragment;
                DragAnimPaths.playScoreAnimation(blockClickBoxesDialog2, audioPlayer2, activity2, fragmentLearnStoryFive3.colorScoreText, fragmentLearnStoryFive3.colorScore0, fragmentLearnStoryFive3.colorScoreN, fragmentLearnStoryFive3.colorScoreB, fragmentLearnStoryFive3.colorScoreType, 0, 3);
            } else if (this.this$0.listener.fragment.scoreCountB == 2) {
                this.this$0.listener.fragment.itemType12 = this.this$0.listener.icon.getStarsColour();
                this.this$0.listener.fragment.itemScore12 = 2;
                this.this$0.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(this.this$0.listener.icon.getStarsColour(), 2, this.this$0.listener.fragment.dragScene.getDragVerticalStatus()));
                BlockClickBoxesDialog blockClickBoxesDialog3 = this.this$0.listener.fragment.subtaskDialog;
                AudioPlayer audioPlayer3 = this.this$0.listener.fragment.audioPlayer;
                FragmentActivity activity3 = this.this$0.listener.fragment.getActivity();
                FragmentLearnStoryFive fragmentLearnStoryFive4 = this.this$0.listener.fragment;
                DragAnimPaths.playScoreAnimation(blockClickBoxesDialog3, audioPlayer3, activity3, fragmentLearnStoryFive4.colorScoreText, fragmentLearnStoryFive4.colorScore0, fragmentLearnStoryFive4.colorScoreN, fragmentLearnStoryFive4.colorScoreB, fragmentLearnStoryFive4.colorScoreType, 0, 2);
            } else if (this.this$0.listener.fragment.scoreCountB == 3) {
                this.this$0.listener.fragment.itemType12 = this.this$0.listener.icon.getStarsColour();
                this.this$0.listener.fragment.itemScore12 = 1;
                this.this$0.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(this.this$0.listener.icon.getStarsColour(), 1, this.this$0.listener.fragment.dragScene.getDragVerticalStatus()));
                BlockClickBoxesDialog blockClickBoxesDialog4 = this.this$0.listener.fragment.subtaskDialog;
                AudioPlayer audioPlayer4 = this.this$0.listener.fragment.audioPlayer;
                FragmentActivity activity4 = this.this$0.listener.fragment.getActivity();
                FragmentLearnStoryFive fragmentLearnStoryFive5 = this.this$0.listener.fragment;
                DragAnimPaths.playScoreAnimation(blockClickBoxesDialog4, audioPlayer4, activity4, fragmentLearnStoryFive5.colorScoreText, fragmentLearnStoryFive5.colorScore0, fragmentLearnStoryFive5.colorScoreN, fragmentLearnStoryFive5.colorScoreB, fragmentLearnStoryFive5.colorScoreType, 0, 1);
            } else {
                // Any other counter value, including 0, a negative value or anything above 3, also
                // gives 1 star, so this branch never awards fewer than one.
                this.this$0.listener.fragment.itemType12 = this.this$0.listener.icon.getStarsColour();
                this.this$0.listener.fragment.itemScore12 = 1;
                this.this$0.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(this.this$0.listener.icon.getStarsColour(), 1, this.this$0.listener.fragment.dragScene.getDragVerticalStatus()));
                BlockClickBoxesDialog blockClickBoxesDialog5 = this.this$0.listener.fragment.subtaskDialog;
                AudioPlayer audioPlayer5 = this.this$0.listener.fragment.audioPlayer;
                FragmentActivity activity5 = this.this$0.listener.fragment.getActivity();
                FragmentLearnStoryFive fragmentLearnStoryFive6 = this.this$0.listener.fragment;
                DragAnimPaths.playScoreAnimation(blockClickBoxesDialog5, audioPlayer5, activity5, fragmentLearnStoryFive6.colorScoreText, fragmentLearnStoryFive6.colorScore0, fragmentLearnStoryFive6.colorScoreN, fragmentLearnStoryFive6.colorScoreB, fragmentLearnStoryFive6.colorScoreType, 0, 1);
            }
        }
        // delay decides how long secondView keeps the replacement image before the posted task
        // clears it.
        int delay;
        // With no voice clip a fixed 1000 is used; with one, the clip's own length from
        // AudioUtils.getFileDuration, so the image is timed to the clip.
        if (this.this$0.listener.icon.getVoice() == null) {
            delay = 1000;
        } else {
            delay = AudioUtils.getFileDuration(this.this$0.listener.icon.getVoice().getSrcPath());
        }
        // The replacement image is loaded only when the icon has one, but the clearing task below
        // is posted either way.
        if (this.this$0.listener.icon.getReplacementImage() != null) {
            Glide.with(this.this$0.listener.fragment.getContext()).load(this.this$0.listener.icon.getReplacementImage().getSrcPath()).into(this.this$0.listener.secondView);
        }
        if (this.this$0.listener.icon.getVoice() != null) {
            // stop() is called on the same audioPlayer that playScoreAnimation received above,
            // just before the voice is started on it.
            this.this$0.listener.fragment.audioPlayer.stop();
            this.this$0.listener.fragment.audioPlayer.playFile(this.this$0.listener.icon.getVoice().getSrcPath(), null, true);
        }
        // Clearing is deferred by delay instead of done here, so the replacement image stays up in
        // the meantime; the score fields are already final by this point.
        this.this$0.listener.fragment.postTaskDelayed(new Runnable() {
            @Override
            public void run() {
                // Resource id 0 removes the drawable from secondView, undoing the Glide load made
                // earlier in run().
                StarScoreByAttemptRunnable.this.this$0.listener.secondView.setImageResource(0);
            }
        }, delay);
    }
}
