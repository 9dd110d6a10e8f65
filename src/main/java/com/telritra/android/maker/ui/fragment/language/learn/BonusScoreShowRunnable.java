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
        parent.parent.clickListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        parent.parent.clickListener.resultImageView.setVisibility(View.VISIBLE);
        //结束动画显示XX分 //
        parent.parent.clickListener.resultImageView.setImageResource( DragAnimPaths.getScoreDrawableId( parent.parent.clickListener.icon.getStarsColour() ,parent.parent.clickListener.icon.getBounsPointsFraction(), parent.parent.clickListener.fragment.sceneConfig.getDragVerticalStatus() ) );
        // The old score is read before the tag is overwritten, because the animation needs both
        // values.
        ScoresAndTypeDatas readjson = new Gson().fromJson(parent.parent.clickListener.tagView.getTag().toString(), ScoresAndTypeDatas.class);
        DragAnimPaths.playScoreAnimation(parent.parent.clickListener.fragment.blockClickBoxesDialog, parent.parent.clickListener.fragment.audioPlayer, parent.parent.clickListener.fragment.getActivity(), parent.parent.clickListener.fragment.colorScoreText
                , parent.parent.clickListener.fragment.colorScore0, parent.parent.clickListener.fragment.colorScoreN, parent.parent.clickListener.fragment.colorScoreB
                , parent.parent.clickListener.fragment.colorScoreType, readjson.getScores(), parent.parent.clickListener.icon.getBounsPointsFraction());
        //对测试跟踪数据进行更新 //
        ScoresAndTypeDatas newJson = new ScoresAndTypeDatas();
        newJson.setScores( parent.parent.clickListener.icon.getBounsPointsFraction() );
        newJson.setType( parent.parent.clickListener.icon.getStarsColour() );
        parent.parent.clickListener.tagView.setTag(""+new Gson().toJson(newJson));
    }
}
