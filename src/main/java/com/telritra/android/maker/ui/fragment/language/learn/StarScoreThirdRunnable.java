/*
 * Records a zero-star result for the slot whose fields end in 13 and plays the icon's voice and
 * replacement image. It increments scoreCountC, which StarScoreByAttemptTwoRunnable reads to pick
 * 3, 2 or 1 stars for the same slot. It writes 0 to itemScore13 with the star colour in itemType13
 * and starts the score animation with 0. Then it draws the zero-star drawable into firstView. A
 * task posted through the fragment clears secondView after the voice length, or after 1000 when
 * there is no voice.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.BlockClickBoxesDialog;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioUtils;

class StarScoreThirdRunnable implements Runnable {

    /**
     * Keeps the task whose listener supplies the fragment, icon and image views used by run().
     */
    StarScoreThirdRunnable(DragAnswerTask dragAnswerTask) {
        this.this$0 = dragAnswerTask;
    }

     final DragAnswerTask this$0;

    public void run() {
        this.this$0.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        int delay;

        // A missing voice clip gives a fixed delay of 1000; otherwise the clip duration times how
        // long the replacement image stays.
        if (this.this$0.listener.icon.getVoice() == null) {
            delay = 1000;
        } else {
            delay = AudioUtils.getFileDuration(this.this$0.listener.icon.getVoice().getSrcPath());
        }
        if (this.this$0.listener.icon.getReplacementImage() != null) {
            Glide.with(this.this$0.listener.fragment.getContext()).load(this.this$0.listener.icon.getReplacementImage().getSrcPath()).into(this.this$0.listener.secondView);
        }
        if (this.this$0.listener.icon.getVoice() != null) {
            // The shared audioPlayer is stopped first, then the icon's voice is played on it.
            this.this$0.listener.fragment.audioPlayer.stop();
            this.this$0.listener.fragment.audioPlayer.playFile(this.this$0.listener.icon.getVoice().getSrcPath(), null, true);
        }
        this.this$0.listener.fragment.postTaskDelayed(new Runnable() {
            @Override
            public void run() {
                StarScoreThirdRunnable.this.this$0.listener.secondView.setImageResource(0);
            }
        }, delay);
        FragmentLearnStoryFive fragmentLearnStoryFive = this.this$0.listener.fragment;
        // Trace: from 0, one run gives 1 and StarScoreByAttemptTwoRunnable awards 3 stars. A third
        // run gives 3, which awards 1 star.
        fragmentLearnStoryFive.scoreCountC =fragmentLearnStoryFive.scoreCountC + 1;
        this.this$0.listener.firstView.setVisibility(View.VISIBLE);
        FragmentLearnStoryFive fragmentLearnStoryFive2 = this.this$0.listener.fragment;
        fragmentLearnStoryFive2.itemType13 = this.this$0.listener.icon.getStarsColour();
        // itemScore13 is 0 here; StarScoreByAttemptTwoRunnable later writes 1 to 3 into the same
        // field.
        this.this$0.listener.fragment.itemScore13 = 0;
        BlockClickBoxesDialog blockClickBoxesDialog = this.this$0.listener.fragment.subtaskDialog;
        AudioPlayer audioPlayer = this.this$0.listener.fragment.audioPlayer;
        FragmentActivity activity = this.this$0.listener.fragment.getActivity();
        FragmentLearnStoryFive fragmentLearnStoryFive3 = this.this$0.listener.fragment;
        // The last argument, 0, is the star count and matches the drawable set below.
        DragAnimPaths.playScoreAnimation(blockClickBoxesDialog, audioPlayer, activity, fragmentLearnStoryFive3.colorScoreText, fragmentLearnStoryFive3.colorScore0, fragmentLearnStoryFive3.colorScoreN, fragmentLearnStoryFive3.colorScoreB, fragmentLearnStoryFive3.colorScoreType, 0, 0);
        System.out.println("------------setScoreAnim-----------13-");
        // The zero-star drawable is applied after the score animation has been started.
        this.this$0.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(this.this$0.listener.icon.getStarsColour(), 0, this.this$0.listener.fragment.dragScene.getDragVerticalStatus()));
    }
}
