/*
 * Delayed step that shows a star score on a rating icon: it hides the fragment's Lottie container,
 * puts the score drawable for the given colour and score on the icon's image, animates from the
 * score stored in the icon view's tag to the new one, then stores the new score and colour back
 * into that tag as JSON.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.telritra.android.maker.data.bean.ScoresAndTypeDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.BlockClickBoxesDialog;
import com.telritra.android.util.AudioPlayer;

class RatingScoreUpdateTask implements Runnable {
    final RatingSelectedListener ratingSelectedListener;
    /**
     * starsColour and score choose the drawable and become the stored type and score.
     */
    final int starsColour;
    final int score;

    RatingScoreUpdateTask(RatingSelectedListener ratingSelectedListener, int starsColour, int score) {
        this.ratingSelectedListener = ratingSelectedListener;
        this.starsColour = starsColour;
        this.score = score;
    }

    @Override
    public void run() {
        this.ratingSelectedListener.iconListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // The drawable is set before and again after the image is made visible; the vertical
        // status of fragment.dragScene picks the orientation, so dragScene must be set.
        this.ratingSelectedListener.iconListener.imageView.setImageResource(DragAnimPaths.getScoreDrawableId(this.starsColour, this.score, this.ratingSelectedListener.iconListener.fragment.dragScene.getDragVerticalStatus()));
        this.ratingSelectedListener.iconListener.imageView.setVisibility(View.VISIBLE);
        this.ratingSelectedListener.iconListener.imageView.setImageResource(DragAnimPaths.getScoreDrawableId(this.starsColour, this.score, this.ratingSelectedListener.iconListener.fragment.dragScene.getDragVerticalStatus()));
        // The view's tag must already hold ScoresAndTypeDatas JSON; its score is where the
        // animation starts, so a stored 1 with score 3 animates from 1 to 3.
        ScoresAndTypeDatas scoresAndTypeDatas = new Gson().fromJson(this.ratingSelectedListener.iconListener.view.getTag().toString(), ScoresAndTypeDatas.class);
        BlockClickBoxesDialog blockClickBoxesDialog = this.ratingSelectedListener.iconListener.fragment.blockClickBoxesDialog;
        FragmentLearnStoryFive fragmentLearnStoryFive = this.ratingSelectedListener.iconListener.fragment;
        AudioPlayer audioPlayer = fragmentLearnStoryFive.audioPlayer;
        FragmentActivity activity = fragmentLearnStoryFive.getActivity();
        fragmentLearnStoryFive = this.ratingSelectedListener.iconListener.fragment;
        DragAnimPaths.playScoreAnimation(blockClickBoxesDialog, audioPlayer, activity, fragmentLearnStoryFive.colorScoreText, fragmentLearnStoryFive.colorScore0, fragmentLearnStoryFive.colorScoreN, fragmentLearnStoryFive.colorScoreB, fragmentLearnStoryFive.colorScoreType, scoresAndTypeDatas.getScores(), this.score);
        // The old record is replaced, so the next update animates from this score.
        scoresAndTypeDatas = new ScoresAndTypeDatas();
        scoresAndTypeDatas.setScores(this.score);
        scoresAndTypeDatas.setType(this.starsColour);
        this.ratingSelectedListener.iconListener.view.setTag(new StringBuilder("").append(new Gson().toJson(scoresAndTypeDatas)).toString());
    }
}
