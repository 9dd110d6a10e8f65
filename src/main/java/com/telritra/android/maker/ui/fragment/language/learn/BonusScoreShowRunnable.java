package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.google.gson.Gson;
import com.telritra.android.maker.data.bean.ScoresAndTypeDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Runs 1444 ms after BonusAnswerRunnable's status-0 branch. It shows the icon with the bonus-score
 * image, animates from the tag's old score to the bonus, then stores the bonus and the stars
 * colour in the tag.
 */
class BonusScoreShowRunnable implements Runnable {
    final BonusAnswerRunnable parent;

    BonusScoreShowRunnable(BonusAnswerRunnable parent)
    {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.parent.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        parent.parent.parent.iconView.setVisibility(View.VISIBLE);
        //结束动画显示XX分 //
        parent.parent.parent.iconView.setImageResource( DragAnimPaths.getScoreDrawableId( parent.parent.parent.icon.getStarsColour() ,parent.parent.parent.icon.getBounsPointsFraction(), parent.parent.parent.fragment.sceneConfig.getDragVerticalStatus() ) );
        // The old score is read before the tag is overwritten, because the animation needs both
        // values.
        ScoresAndTypeDatas readjson = new Gson().fromJson(parent.parent.parent.tagHolder.getTag().toString(), ScoresAndTypeDatas.class);
        DragAnimPaths.playScoreAnimation(parent.parent.parent.fragment.blockClickBoxesDialog, parent.parent.parent.fragment.audioPlayer, parent.parent.parent.fragment.getActivity(), parent.parent.parent.fragment.colorScoreText
                , parent.parent.parent.fragment.colorScore0, parent.parent.parent.fragment.colorScoreN, parent.parent.parent.fragment.colorScoreB
                , parent.parent.parent.fragment.colorScoreType, readjson.getScores(), parent.parent.parent.icon.getBounsPointsFraction());
        //对测试跟踪数据进行更新 //
        ScoresAndTypeDatas newJson = new ScoresAndTypeDatas();
        newJson.setScores( parent.parent.parent.icon.getBounsPointsFraction() );
        newJson.setType( parent.parent.parent.icon.getStarsColour() );
        parent.parent.parent.tagHolder.setTag(""+new Gson().toJson(newJson));
    }
}
