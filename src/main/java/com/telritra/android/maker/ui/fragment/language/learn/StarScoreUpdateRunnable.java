/*
 * Runs 1444 ms after StarScorePickListener starts the animation. It hides the animation container,
 * sets the icon to the score drawable for its colour, plays the score animation from the tag's old
 * score to the picked one, then stores the new score with the icon's colour as type. The tag is
 * rewritten only for colours 1 to 7; any other colour leaves the old JSON in place.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.google.gson.Gson;
import com.telritra.android.maker.data.bean.ScoresAndTypeDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

class StarScoreUpdateRunnable implements  Runnable {
    final StarScorePickListener parent;
    /**
     * Score picked in StarRewardDialog.
     */
    final int score;

    StarScoreUpdateRunnable(StarScorePickListener parent, int score )
    {
        this.parent = parent;
        this.score = score;
    }

    @Override
    public void run() {
        // Hides the animation container once the 1444 ms delay has passed.
        parent.parent.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // 结束动画播放后的处理 //
        parent.parent.iconView.setImageResource( DragAnimPaths.getScoreDrawableId( parent.parent.icon.getStarsColour(), score, parent.parent.fragment.dragScene.getDragVerticalStatus() ) );

        //动画播放完后，根据积分的情况，重新显示点击后颜色改变的前面的数字 //
        ScoresAndTypeDatas readjson = new Gson().fromJson(parent.parent.tagHolder.getTag().toString(), ScoresAndTypeDatas.class);
        // The old score was read before any rewrite below, so the animation runs from it to the
        // picked score.
        DragAnimPaths.playScoreAnimation(parent.parent.fragment.blockClickBoxesDialog, parent.parent.fragment.audioPlayer, parent.parent.fragment.getActivity(), parent.parent.fragment.colorScoreText
                , parent.parent.fragment.colorScore0, parent.parent.fragment.colorScoreN, parent.parent.fragment.colorScoreB, parent.parent.fragment.colorScoreType, readjson.getScores(), score);
        //对测试跟踪数据进行更新 //
        if( parent.parent.icon.getStarsColour() == 1 )
        {
            // Colour 1 is stored as type 1; each following branch does the same for its own
            // colour.
            ScoresAndTypeDatas newJson = new ScoresAndTypeDatas();
            newJson.setScores(score);
            newJson.setType(1);
            parent.parent.tagHolder.setTag(""+new Gson().toJson(newJson));
        }
        else if ( parent.parent.icon.getStarsColour() == 2 )
        {
            ScoresAndTypeDatas newJson = new ScoresAndTypeDatas();
            newJson.setScores(score);
            newJson.setType(2);
            parent.parent.tagHolder.setTag(""+new Gson().toJson(newJson));
        }
        else if ( parent.parent.icon.getStarsColour() == 3 )
        {
            // Colour 3 is stored as type 3.
            ScoresAndTypeDatas newJson = new ScoresAndTypeDatas();
            newJson.setScores(score);
            newJson.setType(3);
            parent.parent.tagHolder.setTag(""+new Gson().toJson(newJson));
        }
        else if ( parent.parent.icon.getStarsColour() == 4 )
        {
            // For example colour 4 with score 2 stores scores 2 and type 4.
            ScoresAndTypeDatas newJson = new ScoresAndTypeDatas();
            newJson.setScores(score);
            newJson.setType(4);
            parent.parent.tagHolder.setTag(""+new Gson().toJson(newJson));
        }
        else if ( parent.parent.icon.getStarsColour() == 5 )
        {
            ScoresAndTypeDatas newJson = new ScoresAndTypeDatas();
            newJson.setScores(score);
            newJson.setType(5);
            parent.parent.tagHolder.setTag(""+new Gson().toJson(newJson));
        }
        else if ( parent.parent.icon.getStarsColour() == 6 )
        {
            ScoresAndTypeDatas newJson = new ScoresAndTypeDatas();
            newJson.setScores(score);
            newJson.setType(6);
            parent.parent.tagHolder.setTag(""+new Gson().toJson(newJson));
        }
        else if ( parent.parent.icon.getStarsColour() == 7 )
        {
            // Last colour handled; for colour 0 or 8 no branch matches and the tag keeps its
            // previous score.
            ScoresAndTypeDatas newJson = new ScoresAndTypeDatas();
            newJson.setScores(score);
            newJson.setType(7);
            parent.parent.tagHolder.setTag(""+new Gson().toJson(newJson));
        }

    }
}
