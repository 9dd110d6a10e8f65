package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.google.gson.Gson;
import com.telritra.android.maker.data.bean.ScoresAndTypeDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Each run steps the star tag down and plays the score animation with the score stored by the
 * previous run. It then stores score 0 again.
 */
class ScoreTagRunnable implements Runnable {

    final AnswerFocusListener listener;

    ScoreTagRunnable(AnswerFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);

        if(listener.icon.getIsNoAnswerTyping()!=1){
            String tag="3";
            // getTag() returning null makes toString() throw, and the catch keeps the default "3".
            // So the first run on an untagged image yields "2".
            try {
                tag=listener.starImage.getTag().toString();
            }catch (Exception e){}

            // Each further attempt lowers the star rating by one, down to one star
            if(tag!=null&&tag.equals("3")){
                listener.starImage.setTag("2");
            }else if(tag!=null&&tag.equals("2")){
                listener.starImage.setTag("1");
            }else if(tag!=null&&tag.equals("1")){
                // Any tag other than "3" or "2", including unknown values, ends as "1".
                listener.starImage.setTag("1");
            }else{
                listener.starImage.setTag("1");
            }
            listener.starImage.setVisibility(View.VISIBLE);
            listener.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(listener.icon.getStarsColour(),0,listener.fragment.dragStory.getDragVerticalStatus()));
                listener.fragment.refreshAnswerLayout(listener.iconGroup, false);

            // scoreTag must already hold JSON written by ScoreRevealRunnable or an earlier run. A
            // null tag throws here before any animation plays.
            ScoresAndTypeDatas scoresAndTypeDatas=new Gson().fromJson(listener.dataView.getTag().toString(),ScoresAndTypeDatas.class);
            DragAnimPaths.playScoreAnimation(listener.fragment.blockClickBoxesDialog,listener.fragment.audioPlayer,
                    listener.fragment.getActivity(),
                    listener.fragment.colorScoreText,listener.fragment.colorScore0,listener.fragment.colorScoreN,listener.fragment.colorScoreB,
                    listener.fragment.colorScoreType,scoresAndTypeDatas.getScores(),0);

            // Storing score 0 after playing means a later run animates 0, not the score just
            // shown.
            ScoresAndTypeDatas scoresAndTypeDatas1=new ScoresAndTypeDatas();
            scoresAndTypeDatas1.setScores(0);
            scoresAndTypeDatas1.setType(listener.icon.getStarsColour());
            listener.dataView.setTag(""+new Gson().toJson(scoresAndTypeDatas1));
        }
        listener.secondImage.setVisibility(View.VISIBLE);
        listener.firstImage.setVisibility(View.GONE);
        listener.fragment.postDelayedTask(new ScoreTagRunnable.HideFeedbackRunnable(ScoreTagRunnable.this), listener.delay);
    }

    class HideFeedbackRunnable implements Runnable {

        final ScoreTagRunnable scoreTagRunnable;

        HideFeedbackRunnable(ScoreTagRunnable scoreTagRunnable) {
            this.scoreTagRunnable = scoreTagRunnable;
        }

        @Override
        public void run() {
            scoreTagRunnable.listener.firstImage.setVisibility(View.GONE);
            scoreTagRunnable.listener.secondImage.setVisibility(View.GONE);
        }
    }
}
