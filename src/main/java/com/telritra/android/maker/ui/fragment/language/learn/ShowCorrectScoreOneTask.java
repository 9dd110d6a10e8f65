package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/** 显示 score、换图、播音、延迟重置图片 */
class ShowCorrectScoreOneTask implements Runnable {
    /**
     * Gives access to tagView and to the listener holding item, position and views.
     */
    final AnswerFeedbackRunnable parent;
    /**
     * Wait passed to runDelayed before the replacement image is cleared.
     */
    final int delay;

    ShowCorrectScoreOneTask(AnswerFeedbackRunnable parent, int delay) { this.parent = parent; this.delay = delay; }

    @Override
    public void run() {
        AnswerClickListener owner = parent.listener;
        owner.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        owner.scoreImage.setVisibility(View.VISIBLE);
        // Score 1 must match the last playScoreAnimation argument and the value stored below.
        owner.scoreImage.setImageResource(DragAnimPaths.getScoreDrawableId(owner.item.getStarsColour(), 1, owner.fragment.dragConfig.getDragVerticalStatus()));
        DragAnimPaths.playScoreAnimation(owner.fragment.blockClickBoxesDialog, owner.fragment.audioPlayer,owner.fragment.getActivity(), owner.fragment.colorScoreText, owner.fragment.colorScore0, owner.fragment.colorScoreN, owner.fragment.colorScoreB, owner.fragment.colorScoreType,0,1);
        // Only positions 1 to 10 have fields; any other position shows the score but records
        // nothing.
        if(owner.position==1){
            owner.fragment.starsColour1 = owner.item.getStarsColour();
            owner.fragment.score1 = 1;
        }else if(owner.position==2){
            owner.fragment.starsColour2 = owner.item.getStarsColour();
            owner.fragment.score2 = 1;
        }else if(owner.position==3){
            owner.fragment.starsColour3 = owner.item.getStarsColour();
            owner.fragment.score3 = 1;
        }else if(owner.position==4){
            owner.fragment.starsColour4 = owner.item.getStarsColour();
            owner.fragment.score4 = 1;
        }else if(owner.position==5){
            owner.fragment.starsColour5 = owner.item.getStarsColour();
            owner.fragment.score5 = 1;
        }else if(owner.position==6){
            owner.fragment.starsColour6 = owner.item.getStarsColour();
            owner.fragment.score6 = 1;
        }else if(owner.position==7){
            owner.fragment.starsColour7 = owner.item.getStarsColour();
            owner.fragment.score7 = 1;
        }else if(owner.position==8){
            owner.fragment.starsColour8 = owner.item.getStarsColour();
            owner.fragment.score8 = 1;
        }else if(owner.position==9){
            owner.fragment.starsColour9 = owner.item.getStarsColour();
            owner.fragment.score9 = 1;
        }else if(owner.position==10){
            owner.fragment.starsColour10 = owner.item.getStarsColour();
            owner.fragment.score10 = 1;
        }

        // Tag "4" is the same state ShowScoreByTagTask reaches from "3".
        parent.tagView.setTag("4");
        if(owner.item.getReplacementImage()!=null) {
            Glide.with(owner.fragment.getContext()).load(owner.item.getReplacementImage().getSrcPath())
                    .into(owner.replaceImage);
        }
        // The current clip is stopped first so this item's voice does not overlap it.
        if(owner.item.getVoice()!=null) {
            owner.fragment.audioPlayer.stop();
            owner.fragment.audioPlayer.play(owner.item.getVoice().getSrcPath(),null,true);
        }
        // Scheduled on every run, so the image is cleared after delay even when nothing was
        // loaded.
        owner.fragment.runDelayed(new ResetImageOneTask(this), delay);

    }
}
