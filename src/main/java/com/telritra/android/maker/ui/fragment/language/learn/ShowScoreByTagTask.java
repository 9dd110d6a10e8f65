package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/** 显示 score、换图、播音、延迟重置图片，并根据 scoreTag 更新 tagView 的 tag */
class ShowScoreByTagTask implements Runnable {
    final AnswerFeedbackRunnable parent;
    final int delay;
    /**
     * Current tag text, read to choose the next tag for tagView.
     */
    final String scoreTag;

    ShowScoreByTagTask(AnswerFeedbackRunnable parent, int delay, String scoreTag) { this.parent = parent; this.delay = delay; this.scoreTag = scoreTag; }

    @Override
    public void run() {
        AnswerClickListener owner = parent.listener;
        owner.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        owner.firstView.setVisibility(View.VISIBLE);
        // Score 0 is shown and stored whatever scoreTag holds.
        owner.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(owner.icon.getStarsColour(),  0, owner.fragment.dragConfig.getDragVerticalStatus()));
        DragAnimPaths.playScoreAnimation(owner.fragment.blockClickBoxesDialog,owner.fragment.audioPlayer, owner.fragment.getActivity(),owner.fragment.colorScoreText, owner.fragment.colorScore0, owner.fragment.colorScoreN, owner.fragment.colorScoreB, owner.fragment.colorScoreType,0, 0);

        System.out.println("------------setScoreAnim-----------11-");
        // Positions outside 1 to 10 record neither colour nor score.
        if(owner.index==1){
            owner.fragment.starsColour1 = owner.icon.getStarsColour();
            owner.fragment.score1 = 0;
        }else if(owner.index==2){
            owner.fragment.starsColour2 = owner.icon.getStarsColour();
            owner.fragment.score2 = 0;
        }else if(owner.index==3){
            owner.fragment.starsColour3 = owner.icon.getStarsColour();
            owner.fragment.score3 = 0;
        }else if(owner.index==4){
            owner.fragment.starsColour4 = owner.icon.getStarsColour();
            owner.fragment.score4 = 0;
        }else if(owner.index==5){
            owner.fragment.starsColour5 = owner.icon.getStarsColour();
            owner.fragment.score5 = 0;
        }else if(owner.index==6){
            owner.fragment.starsColour6 = owner.icon.getStarsColour();
            owner.fragment.score6 = 0;
        }else if(owner.index==7){
            owner.fragment.starsColour7 = owner.icon.getStarsColour();
            owner.fragment.score7 = 0;
        }else if(owner.index==8){
            owner.fragment.starsColour8 = owner.icon.getStarsColour();
            owner.fragment.score8 = 0;
        }else if(owner.index==9){
            owner.fragment.starsColour9 = owner.icon.getStarsColour();
            owner.fragment.score9 = 0;
        }else if(owner.index==10){
            owner.fragment.starsColour10 = owner.icon.getStarsColour();
            owner.fragment.score10 = 0;
        }
        if(owner.icon.getReplacementImage()!=null) {
            Glide.with(owner.fragment.getContext()).load(owner.icon.getReplacementImage().getSrcPath())
                    .into(owner.secondView);
        }
        if(owner.icon.getVoice()!=null) {
            owner.fragment.audioPlayer.stop();
            owner.fragment.audioPlayer.playFile(owner.icon.getVoice().getSrcPath(),null,true);
        }
        // This only schedules the reset, so the tag below is set before the image clears.
        owner.fragment.runDelayed(new ResetImageTagTask(this), delay);
        // Tags step "1" to "2" to "3" to "4". "-", or any text containing "null" such as "xnullx",
        // goes back to "1". Null, empty, "4" or any other value leaves the tag unchanged.
        if(scoreTag != null && scoreTag.length()>0 && scoreTag.equals("1")){
            parent.view.setTag("2");
        }else if(scoreTag!=null && scoreTag.length()>0 && scoreTag.equals("2")){
            parent.view.setTag("3");
        }else if(scoreTag!=null && scoreTag.length()>0 && scoreTag.equals("3")){
            parent.view.setTag("4");
        }else if((scoreTag!=null && scoreTag.length()>0 && scoreTag.equals("-"))
                ||(scoreTag!=null && scoreTag.length()>0 && scoreTag.contains("null"))){
            parent.view.setTag("1");
        }
    }
}
