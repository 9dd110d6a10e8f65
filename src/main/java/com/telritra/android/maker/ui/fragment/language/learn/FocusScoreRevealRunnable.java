package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.google.gson.Gson;
import com.telritra.android.maker.data.bean.ScoresAndTypeDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Shows the result view after a reveal. It then schedules hiding both views after the listener's
 * delay.
 */
class FocusScoreRevealRunnable implements Runnable {

    final AnswerFocusListener listener;

    FocusScoreRevealRunnable(AnswerFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);

        // When getIsNoAnswerTyping is 1, the star image and score tag are left as they are. Only
        // the result view is shown.
        if(listener.icon.getIsNoAnswerTyping()!=1){
            // "3" is the starting star tag that ScoreTagRunnable reads and steps down from.
            listener.starImage.setTag("3");
            listener.starImage.setVisibility(View.VISIBLE);
            listener.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(listener.icon.getStarsColour(),0,listener.fragment.dragStory.getDragVerticalStatus()));
                listener.fragment.refreshAnswerLayout(listener.iconGroup, false);
            ScoresAndTypeDatas scoresAndTypeDatas=new ScoresAndTypeDatas();
            scoresAndTypeDatas.setScores(0);
            scoresAndTypeDatas.setType(listener.icon.getStarsColour());
            // The score tag holds Gson JSON of ScoresAndTypeDatas with score 0. ScoreTagRunnable
            // parses this back, so it must stay readable as that class.
            listener.dataView.setTag(""+new Gson().toJson(scoresAndTypeDatas));
        }

        listener.firstImage.setVisibility(View.VISIBLE);
        listener.secondImage.setVisibility(View.GONE);
        listener.fragment.postDelayedTask(new HideFeedbackRunnable(FocusScoreRevealRunnable.this), listener.delay);
    }

    class HideFeedbackRunnable implements Runnable {

        final FocusScoreRevealRunnable scoreReveal;

        HideFeedbackRunnable(FocusScoreRevealRunnable scoreReveal) {
            this.scoreReveal = scoreReveal;
        }

        @Override
        public void run() {
            scoreReveal.listener.secondImage.setVisibility(View.GONE);
            scoreReveal.listener.firstImage.setVisibility(View.GONE);
        }
    }
}
