/*
 * Records a zero-star result for the slot whose fields end in 11 and plays the answered icon's
 * voice and replacement image. It adds one to scoreCountA and sets itemScore11 to 0, with the
 * icon's star colour in itemType11. It then starts the score animation with a count of 0 and draws
 * the zero-star drawable into firstView. secondView shows the replacement image until a task
 * posted through the fragment clears it, after the voice length or after 1000.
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
 * Works through this$0.listener for the fragment, icon and image views, like the scored runnables.
 */
class StarScoreFirstRunnable implements Runnable {
    final DragAnswerTask this$0;

    StarScoreFirstRunnable(DragAnswerTask dragAnswerTask) {
        this.this$0 = dragAnswerTask;
    }

    public void run() {
        this.this$0.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // The delay is computed first because it times the clearing task posted below.
        int delay;
        // Without a voice clip the image is cleared after a fixed 1000; otherwise after the clip's
        // duration.
        if (this.this$0.listener.icon.getVoice() == null) {
            delay = 1000;
        } else {
            delay = AudioUtils.getFileDuration(this.this$0.listener.icon.getVoice().getSrcPath());
        }
        if (this.this$0.listener.icon.getReplacementImage() != null) {
            Glide.with(this.this$0.listener.fragment.getContext()).load(this.this$0.listener.icon.getReplacementImage().getSrcPath()).into(this.this$0.listener.secondView);
        }
        if (this.this$0.listener.icon.getVoice() != null) {
            // Any playback on the shared audioPlayer is stopped before the icon's voice is
            // started.
            this.this$0.listener.fragment.audioPlayer.stop();
            this.this$0.listener.fragment.audioPlayer.playFile(this.this$0.listener.icon.getVoice().getSrcPath(), null, true);
        }
        // The clearing task only empties secondView, so running it later leaves the score fields
        // set below untouched.
        this.this$0.listener.fragment.postTaskDelayed(new Runnable() {
            @Override
            public void run() {
                StarScoreFirstRunnable.this.this$0.listener.secondView.setImageResource(0);
            }
        }, delay);
        FragmentLearnStoryFive fragmentLearnStoryFive = this.this$0.listener.fragment;
        // Each run adds one: two runs starting from 0 leave scoreCountA at 2.
        fragmentLearnStoryFive.scoreCountA = fragmentLearnStoryFive.scoreCountA + 1;
        this.this$0.listener.firstView.setVisibility(View.VISIBLE);
        this.this$0.listener.fragment.itemType11 = this.this$0.listener.icon.getStarsColour();
        // A score of 0 is stored even though the star colour is recorded in itemType11.
        this.this$0.listener.fragment.itemScore11 = 0;
        BlockClickBoxesDialog blockClickBoxesDialog = this.this$0.listener.fragment.subtaskDialog;
        AudioPlayer audioPlayer = this.this$0.listener.fragment.audioPlayer;
        FragmentActivity activity = this.this$0.listener.fragment.getActivity();
        FragmentLearnStoryFive fragmentLearnStoryFive2 = this.this$0.listener.fragment;
        // Count 0 is passed here as the final argument and again below as the drawable's star
        // count, keeping animation and image matched.
        DragAnimPaths.playScoreAnimation(blockClickBoxesDialog, audioPlayer, activity, fragmentLearnStoryFive2.colorScoreText, fragmentLearnStoryFive2.colorScore0, fragmentLearnStoryFive2.colorScoreN, fragmentLearnStoryFive2.colorScoreB, fragmentLearnStoryFive2.colorScoreType, 0, 0);
        System.out.println("------------setScoreAnim-----------11-");
        // The zero-star image is set only after the animation has been started and the voice
        // requested.
        this.this$0.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(this.this$0.listener.icon.getStarsColour(), 0, this.this$0.listener.fragment.dragScene.getDragVerticalStatus()));
    }
}
