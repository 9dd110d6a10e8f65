package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.google.gson.Gson;
import com.telritra.android.maker.data.bean.ScoresAndTypeDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Runs 1444 ms after BonusAnswerRunnable's status-1 branch. It does the same as
 * BonusScoreShowRunnable, except that the icon ends hidden.
 */
class BonusScoreHideRunnable implements Runnable {
    final BonusAnswerRunnable parent;

    BonusScoreHideRunnable( BonusAnswerRunnable parent )
    {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.parent.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // 结束动画后不显示 //
        parent.parent.parent.iconView.setVisibility(View.GONE);
        // The image is still set and the tag still updated while the icon is hidden, so the bonus
        // is recorded even though it is not shown.
        parent.parent.parent.iconView.setImageResource( DragAnimPaths.getScoreDrawableId( parent.parent.parent.icon.getStarsColour() ,parent.parent.parent.icon.getBounsPointsFraction(), parent.parent.parent.fragment.sceneConfig.getDragVerticalStatus() ) );
        // The old score is read before the tag is overwritten, because the animation needs both
        // values.
        ScoresAndTypeDatas readjson = new Gson().fromJson(parent.parent.parent.tagHolder.getTag().toString(), ScoresAndTypeDatas.class);
        DragAnimPaths.playScoreAnimation( parent.parent.parent.fragment.blockClickBoxesDialog, parent.parent.parent.fragment.audioPlayer, parent.parent.parent.fragment.getActivity(), parent.parent.parent.fragment.colorScoreText
                , parent.parent.parent.fragment.colorScore0, parent.parent.parent.fragment.colorScoreN, parent.parent.parent.fragment.colorScoreB
                , parent.parent.parent.fragment.colorScoreType, readjson.getScores(), parent.parent.parent.icon.getBounsPointsFraction() );
        //对测试跟踪数据进行更新 //
        ScoresAndTypeDatas newJson = new ScoresAndTypeDatas();
        newJson.setScores( parent.parent.parent.icon.getBounsPointsFraction() );
        newJson.setType( parent.parent.parent.icon.getStarsColour() );
        parent.parent.parent.tagHolder.setTag(""+new Gson().toJson(newJson));
    }
}
