package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/** 显示 score 并记录星色与分数，tag 设为 "1" */
class ShowCorrectScoreThreeTask implements Runnable {
    final AnswerFeedbackRunnable parent;

    ShowCorrectScoreThreeTask(AnswerFeedbackRunnable parent) { this.parent = parent; }

    /**
     * Unlike the one-star tasks, this swaps no image, plays no voice and schedules no reset.
     */
    @Override
    public void run() {
        AnswerClickListener owner = parent.listener;
        owner.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        owner.firstView.setVisibility(View.VISIBLE);
        // Score 3 goes to both the drawable lookup and the animation, and is stored below.
        owner.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(owner.icon.getStarsColour(),  3, owner.fragment.dragConfig.getDragVerticalStatus()));
        DragAnimPaths.playScoreAnimation(owner.fragment.blockClickBoxesDialog,owner.fragment.audioPlayer, owner.fragment.getActivity(),owner.fragment.colorScoreText, owner.fragment.colorScore0, owner.fragment.colorScoreN, owner.fragment.colorScoreB, owner.fragment.colorScoreType,0, 3);

        // Positions outside 1 to 10 record neither colour nor score.
        if(owner.index==1){
            owner.fragment.starsColour1 = owner.icon.getStarsColour();
            owner.fragment.score1 = 3;
        }else if(owner.index==2){
            owner.fragment.starsColour2 = owner.icon.getStarsColour();
            owner.fragment.score2 = 3;
        }else if(owner.index==3){
            owner.fragment.starsColour3 = owner.icon.getStarsColour();
            owner.fragment.score3 = 3;
        }else if(owner.index==4){
            owner.fragment.starsColour4 = owner.icon.getStarsColour();
            owner.fragment.score4 = 3;
        }else if(owner.index==5){
            owner.fragment.starsColour5 = owner.icon.getStarsColour();
            owner.fragment.score5 = 3;
        }else if(owner.index==6){
            owner.fragment.starsColour6 = owner.icon.getStarsColour();
            owner.fragment.score6 = 3;
        }else if(owner.index==7){
            owner.fragment.starsColour7 = owner.icon.getStarsColour();
            owner.fragment.score7 = 3;
        }else if(owner.index==8){
            owner.fragment.starsColour8 = owner.icon.getStarsColour();
            owner.fragment.score8 = 3;
        }else if(owner.index==9){
            owner.fragment.starsColour9 = owner.icon.getStarsColour();
            owner.fragment.score9 = 3;
        }else if(owner.index==10){
            owner.fragment.starsColour10 = owner.icon.getStarsColour();
            owner.fragment.score10 = 3;
        }
        // From tag "1", the next ShowScoreByTagTask run sets "2".
        parent.view.setTag("1");

    }
}
