/*
 * Runs 1444 ms after ScorePickListener starts the animation. It hides the animation container,
 * sets the icon to the score drawable for the picked colour and score, plays the score animation
 * from the tag's old score to the picked one, and stores the picked values as the new tag JSON.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.google.gson.Gson;
import com.telritra.android.maker.data.bean.ScoresAndTypeDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

class ScorePickUpdateRunnable implements Runnable {
    final ScorePickListener parent;
    /**
     * Colour picked in the dialog; it selects the drawable and is stored as the tag's type.
     */
    final int type;
    final int score;

    ScorePickUpdateRunnable( ScorePickListener parent, int type, int score )
    {
        this.parent = parent;
        this.type = type;
        this.score = score;
    }

    @Override
    public void run() {
        // Hides the animation container once the 1444 ms delay has passed.
        parent.parent.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // 结束动画播放后的处理 //
        parent.parent.iconView.setImageResource( DragAnimPaths.getScoreDrawableId( type, score, parent.parent.fragment.dragScene.getDragVerticalStatus() ) );
        //动画播放完后，根据积分的情况，重新显示点击后颜色改变的前面的数字 //
        ScoresAndTypeDatas readjson = new Gson().fromJson(parent.parent.tagHolder.getTag().toString(), ScoresAndTypeDatas.class);
        //对测试跟踪数据进行更新 //
        DragAnimPaths.playScoreAnimation(parent.parent.fragment.blockClickBoxesDialog, parent.parent.fragment.audioPlayer, parent.parent.fragment.getActivity(), parent.parent.fragment.colorScoreText
                , parent.parent.fragment.colorScore0, parent.parent.fragment.colorScoreN, parent.parent.fragment.colorScoreB, parent.parent.fragment.colorScoreType, readjson.getScores(), score);
        // The tag is rewritten only after its old score was read above, so the animation runs from
        // the old score to the picked one.
        ScoresAndTypeDatas newJson = new ScoresAndTypeDatas();
        newJson.setScores(score);
        newJson.setType( type );
        // For example colour 2 and score 3 are stored as type 2 and scores 3, which the next pick
        // reads as its old score.
        parent.parent.tagHolder.setTag(""+new Gson().toJson(newJson));

    }
}
