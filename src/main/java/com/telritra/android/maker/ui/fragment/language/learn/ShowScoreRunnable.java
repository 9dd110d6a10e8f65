package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.google.gson.Gson;
import com.telritra.android.maker.data.bean.ScoresAndTypeDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Shows a score of 3 unless the child scene is a no-answer typing scene. It then schedules
 * AnimationEndRunnable after delayMs.
 */
class ShowScoreRunnable implements Runnable {
    final AnswerFocusListener answerFocus;

    ShowScoreRunnable(AnswerFocusListener answerFocusListener) {
        this.answerFocus = answerFocusListener;
    }

    @Override
    public void run() {
        this.answerFocus.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        if (this.answerFocus.icon.getIsNoAnswerTyping() != 1) {
            this.answerFocus.starImage.setTag("3");
            this.answerFocus.fragment.markAnswered(this.answerFocus.iconGroup, true);
            this.answerFocus.starImage.setVisibility(View.VISIBLE);
            this.answerFocus.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(this.answerFocus.icon.getStarsColour(), 3, this.answerFocus.fragment.displayConfig.getDragVerticalStatus()));
            // scoreTagView's tag holds the previous score as JSON. That value is passed with 3 to
            // the score animation.
            ScoresAndTypeDatas previousScore = new Gson().fromJson(this.answerFocus.dataView.getTag().toString(), ScoresAndTypeDatas.class);
            DragAnimPaths.playScoreAnimation(this.answerFocus.fragment.blockClickDialog, this.answerFocus.fragment.audioPlayer, this.answerFocus.fragment.getActivity(), this.answerFocus.fragment.colorScoreText, this.answerFocus.fragment.colorScore0, this.answerFocus.fragment.colorScoreN, this.answerFocus.fragment.colorScoreB, this.answerFocus.fragment.colorScoreType, previousScore.getScores(), 3);
            ScoresAndTypeDatas newScore = new ScoresAndTypeDatas();
            newScore.setScores(3);
            newScore.setType(this.answerFocus.icon.getStarsColour());
            // The tag is rewritten with the new score, so the next read sees 3 and the scene's
            // star colour.
            this.answerFocus.dataView.setTag("" + new Gson().toJson(newScore));
        }
        this.answerFocus.firstImage.setVisibility(View.VISIBLE);
        this.answerFocus.secondImage.setVisibility(View.GONE);
        // The answer field no longer takes focus once scored.
        this.answerFocus.editText.setFocusable(false);
        this.answerFocus.fragment.runDelayed(new AnimationEndRunnable(this), this.answerFocus.delay);
    }
}
