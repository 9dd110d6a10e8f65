package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/** 显示 score、换图、播音、延迟重置图片 */
class ShowCorrectScoreAltTask implements Runnable {
    final AnswerFeedbackRunnable parent;
    final int delay;

    /**
     * Same steps as ShowCorrectScoreOneTask; only the reset task class differs.
     */
    ShowCorrectScoreAltTask(AnswerFeedbackRunnable parent, int delay) { this.parent = parent; this.delay = delay; }

    @Override
    public void run() {
        AnswerClickListener owner = parent.listener;
        owner.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        owner.firstView.setVisibility(View.VISIBLE);
        // Score 1 must match the last playScoreAnimation argument and the value stored below.
        owner.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(owner.icon.getStarsColour(), 1, owner.fragment.dragConfig.getDragVerticalStatus()));
        DragAnimPaths.playScoreAnimation(owner.fragment.blockClickBoxesDialog,owner.fragment.audioPlayer, owner.fragment.getActivity(),owner.fragment.colorScoreText, owner.fragment.colorScore0, owner.fragment.colorScoreN, owner.fragment.colorScoreB, owner.fragment.colorScoreType,0, 1);

        // Only positions 1 to 10 have fields; any other position shows the score but records
        // nothing.
        if(owner.index==1){
            owner.fragment.starsColour1 = owner.icon.getStarsColour();
            owner.fragment.score1 = 1;
        }else if(owner.index==2){
            owner.fragment.starsColour2 = owner.icon.getStarsColour();
            owner.fragment.score2 = 1;
        }else if(owner.index==3){
            owner.fragment.starsColour3 = owner.icon.getStarsColour();
            owner.fragment.score3 = 1;
        }else if(owner.index==4){
            owner.fragment.starsColour4 = owner.icon.getStarsColour();
            owner.fragment.score4 = 1;
        }else if(owner.index==5){
            owner.fragment.starsColour5 = owner.icon.getStarsColour();
            owner.fragment.score5 = 1;
        }else if(owner.index==6){
            owner.fragment.starsColour6 = owner.icon.getStarsColour();
            owner.fragment.score6 = 1;
        }else if(owner.index==7){
            owner.fragment.starsColour7 = owner.icon.getStarsColour();
            owner.fragment.score7 = 1;
        }else if(owner.index==8){
            owner.fragment.starsColour8 = owner.icon.getStarsColour();
            owner.fragment.score8 = 1;
        }else if(owner.index==9){
            owner.fragment.starsColour9 = owner.icon.getStarsColour();
            owner.fragment.score9 = 1;
        }else if(owner.index==10){
            owner.fragment.starsColour10 = owner.icon.getStarsColour();
            owner.fragment.score10 = 1;
        }
        // Tag "4" is the same state ShowScoreByTagTask reaches from "3".
        parent.view.setTag("4");
        if(owner.icon.getReplacementImage()!=null) {
            Glide.with(owner.fragment.getContext()).load(owner.icon.getReplacementImage().getSrcPath())
                    .into(owner.secondView);
        }
        // The current clip is stopped first so this item's voice does not overlap it.
        if(owner.icon.getVoice()!=null) {
            owner.fragment.audioPlayer.stop();
            owner.fragment.audioPlayer.playFile(owner.icon.getVoice().getSrcPath(),null,true);
        }
        // Scheduled on every run, so the image is cleared after delay even when nothing was
        // loaded.
        owner.fragment.runDelayed(new ResetImageAltTask(this), delay);
    }
}
