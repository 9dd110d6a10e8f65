package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.google.gson.Gson;
import com.telritra.android.maker.data.bean.ScoresAndTypeDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Applies an icon's bonus points according to getIsNoAnswerTyping. 0 animates, then shows the
 * score. 1 animates, then hides the icon. Any other value skips the animation and updates the
 * score at once.
 */
class BonusAnswerRunnable implements Runnable {
    final GifAnimationListener parent;

    BonusAnswerRunnable( GifAnimationListener parent )
    {
        this.parent = parent;
    }

    @Override
    public void run() {
        // 根据不同的点击锁定状态，更新奖励积分前面的颜色和数字 //
        int nextStatus = parent.parent.icon.getIsNoAnswerTyping();
        if( 0 == nextStatus ) {
            // Every branch hides the badge first.
            parent.parent.badgeView.setVisibility(View.GONE);
            parent.parent.fragment.subtaskAnimLottie.setAnimation( DragAnimPaths.getSubtaskAnimPath( parent.parent.icon.getStarsColour() ,parent.parent.icon.getBounsPointsFraction(), parent.parent.fragment.sceneConfig.getDragVerticalStatus() ) );
            //播放声音 //
            DragAnimPaths.playVoiceByIndex( parent.parent.icon.getBounsPointsFraction() , parent.parent.fragment.audioPlayer );
            // 播放动画
            parent.parent.fragment.playSubtaskAnim();
            // 延迟动画播放完后的处理 //
            parent.parent.fragment.runDelayed( new BonusScoreShowRunnable(this), 1444);
        } else if ( 1 == nextStatus ) {
            parent.parent.badgeView.setVisibility(View.GONE);
            parent.parent.fragment.subtaskAnimLottie.setAnimation( DragAnimPaths.getSubtaskAnimPath( parent.parent.icon.getStarsColour() ,parent.parent.icon.getBounsPointsFraction(), parent.parent.fragment.sceneConfig.getDragVerticalStatus() ) );
            //播放声音 //
            DragAnimPaths.playVoiceByIndex( parent.parent.icon.getBounsPointsFraction() , parent.parent.fragment.audioPlayer );
            // 播放动画
            parent.parent.fragment.playSubtaskAnim();
            // 延迟动画播放完后的处理 //
            parent.parent.fragment.runDelayed( new BonusScoreHideRunnable(this), 1444);
        } else {
            // 不播放动画，直接给出最终结果 //
            parent.parent.badgeView.setVisibility(View.GONE);
            //直接根据传过来的状态进行初始化 //
            ScoresAndTypeDatas readjson = new Gson().fromJson(parent.parent.tagHolder.getTag().toString(), ScoresAndTypeDatas.class);
            // The tag uses the same JSON format as the delayed runnables, and its old score is
            // read before it is overwritten.
            DragAnimPaths.playScoreAnimation(parent.parent.fragment.blockClickBoxesDialog, parent.parent.fragment.audioPlayer, parent.parent.fragment.getActivity(), parent.parent.fragment.colorScoreText
                    , parent.parent.fragment.colorScore0, parent.parent.fragment.colorScoreN, parent.parent.fragment.colorScoreB, parent.parent.fragment.colorScoreType, readjson.getScores(), parent.parent.icon.getBounsPointsFraction());
            //对测试跟踪数据进行更新 //
            ScoresAndTypeDatas newJson = new ScoresAndTypeDatas();
            // Stores the bonus and the colour as the other branches do, but immediately instead of
            // after 1444 ms.
            newJson.setScores( parent.parent.icon.getBounsPointsFraction() );
            newJson.setType( parent.parent.icon.getStarsColour() );
            parent.parent.tagHolder.setTag(""+new Gson().toJson(newJson));
        }
    }
}
