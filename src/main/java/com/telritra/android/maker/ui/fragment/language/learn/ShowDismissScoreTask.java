package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/** 标记该位置、显示 score、换图、播音、延迟重置图片，tag 设为 "-" */
class ShowDismissScoreTask implements Runnable {
    final AnswerFeedbackRunnable parent;
    final int delay;

    ShowDismissScoreTask(AnswerFeedbackRunnable parent, int delay) { this.parent = parent; this.delay = delay; }

    @Override
    public void run() {
        AnswerClickListener owner = parent.listener;
        owner.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // Marks only this position as dismissed, before any score is shown; positions outside 1 to
        // 10 mark nothing.
        if(owner.index==1){
            owner.fragment.dismissed1 = true;
        }else if(owner.index==2){
            owner.fragment.dismissed2 = true;
        }else if(owner.index==3){
            owner.fragment.dismissed3 = true;
        }else if(owner.index==4){
            owner.fragment.dismissed4 = true;
        }else if(owner.index==5){
            owner.fragment.dismissed5 = true;
        }else if(owner.index==6){
            owner.fragment.dismissed6 = true;
        }else if(owner.index==7){
            owner.fragment.dismissed7 = true;
        }else if(owner.index==8){
            owner.fragment.dismissed8 = true;
        }else if(owner.index==9){
            owner.fragment.dismissed9 = true;
        }else if(owner.index==10){
            owner.fragment.dismissed10 = true;
        }
        owner.firstView.setVisibility(View.VISIBLE);
        // Shows three stars as ShowCorrectScoreThreeTask does; the same 3 is passed to the
        // animation and stored below.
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
        // From "-", the next ShowScoreByTagTask run sets the tag back to "1".
        parent.view.setTag("-");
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
        owner.fragment.runDelayed(new ResetImageDismissTask(this), delay);
    }
}
