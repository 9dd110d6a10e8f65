package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import android.view.View;

import com.google.gson.Gson;
import com.telritra.android.maker.data.bean.ScoresAndTypeDatas;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

/**
 * Runs after NumberSelectedListener's delay. It hides the animation, shows the score image, and
 * rewrites the view's JSON tag with the new score.
 */
class NumberScoreUpdateRunnable implements Runnable {
    final NumberSelectedListener numberListener;
    final int starLevelIndex;

    NumberScoreUpdateRunnable(NumberSelectedListener outer, int starLevelIndex) {
        this.numberListener = outer;
        this.starLevelIndex = starLevelIndex;
    }

    @Override
    public void run() {
        // 使Lottie不可见，图片可见
        numberListener.iconListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        numberListener.iconListener.imageView.setVisibility(View.VISIBLE);
        numberListener.iconListener.imageView.setImageResource(DragAnimPaths.getScoreDrawableId(numberListener.iconListener.icon.getStarsColour(), starLevelIndex, numberListener.iconListener.fragment.storyConfig.getDragVerticalStatus()));
        // The view tag must already hold ScoresAndTypeDatas JSON, because a null tag throws here.
        // It is read before being overwritten below, so the animation gets the earlier score.
        ScoresAndTypeDatas scoresAndTypeDatas = new Gson().fromJson(numberListener.iconListener.view.getTag().toString(), ScoresAndTypeDatas.class);
        // Both the earlier score from the tag and the new starLevelIndex are passed, so the
        // animation can show the change.
        DragAnimPaths.playScoreAnimation(numberListener.iconListener.fragment.clickBoxesDialog, numberListener.iconListener.fragment.audioPlayer, numberListener.iconListener.fragment.getActivity(), numberListener.iconListener.fragment.colorScoreText, numberListener.iconListener.fragment.colorScore0, numberListener.iconListener.fragment.colorScoreN, numberListener.iconListener.fragment.colorScoreB, numberListener.iconListener.fragment.colorScoreType, scoresAndTypeDatas.getScores(), starLevelIndex);
        // The type stored equals the icon's colour. For example, colour 3 with level 2 gives a tag
        // with scores 2 and type 3. Only colours 1 to 7 rewrite the tag, so any other colour keeps
        // the earlier JSON for the next rating.
        if(numberListener.iconListener.icon.getStarsColour() == 1){
            ScoresAndTypeDatas scoresAndTypeData = new ScoresAndTypeDatas();
            scoresAndTypeData.setScores(starLevelIndex);
            scoresAndTypeData.setType(1);
            String scoreAndTypeData1 = new Gson().toJson(scoresAndTypeData);
            numberListener.iconListener.view.setTag(scoreAndTypeData1+"");
        }else if(numberListener.iconListener.icon.getStarsColour() == 2){
            ScoresAndTypeDatas scoresAndTypeData = new ScoresAndTypeDatas();
            scoresAndTypeData.setScores(starLevelIndex);
            scoresAndTypeData.setType(2);
            String scoreAndTypeData1 = new Gson().toJson(scoresAndTypeData);
            numberListener.iconListener.view.setTag(scoreAndTypeData1+"");
        }else if(numberListener.iconListener.icon.getStarsColour() == 3){
            ScoresAndTypeDatas scoresAndTypeData = new ScoresAndTypeDatas();
            scoresAndTypeData.setScores(starLevelIndex);
            scoresAndTypeData.setType(3);
            String scoreAndTypeData1 = new Gson().toJson(scoresAndTypeData);
            numberListener.iconListener.view.setTag(scoreAndTypeData1+"");
        }else if(numberListener.iconListener.icon.getStarsColour() == 4){
            ScoresAndTypeDatas scoresAndTypeData = new ScoresAndTypeDatas();
            scoresAndTypeData.setScores(starLevelIndex);
            scoresAndTypeData.setType(4);
            String scoreAndTypeData1 = new Gson().toJson(scoresAndTypeData);
            numberListener.iconListener.view.setTag(scoreAndTypeData1+"");
        }else if(numberListener.iconListener.icon.getStarsColour() == 5){
            ScoresAndTypeDatas scoresAndTypeData = new ScoresAndTypeDatas();
            scoresAndTypeData.setScores(starLevelIndex);
            scoresAndTypeData.setType(5);
            String scoreAndTypeData1 = new Gson().toJson(scoresAndTypeData);
            numberListener.iconListener.view.setTag(scoreAndTypeData1+"");
        }else if(numberListener.iconListener.icon.getStarsColour() == 6){
            ScoresAndTypeDatas scoresAndTypeData = new ScoresAndTypeDatas();
            scoresAndTypeData.setScores(starLevelIndex);
            scoresAndTypeData.setType(6);
            String scoreAndTypeData1 = new Gson().toJson(scoresAndTypeData);
            numberListener.iconListener.view.setTag(scoreAndTypeData1+"");
        }else if(numberListener.iconListener.icon.getStarsColour() == 7){
            ScoresAndTypeDatas scoresAndTypeData = new ScoresAndTypeDatas();
            scoresAndTypeData.setScores(starLevelIndex);
            scoresAndTypeData.setType(7);
            String scoreAndTypeData1 = new Gson().toJson(scoresAndTypeData);
            numberListener.iconListener.view.setTag(scoreAndTypeData1+"");
        }
    }
}
