package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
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
        int nextStatus = parent.clickListener.icon.getIsNoAnswerTyping();
        if( 0 == nextStatus ) {
            // Every branch hides the badge first.
            parent.clickListener.imageView.setVisibility(View.GONE);
            parent.clickListener.fragment.subtaskAnimLottie.setAnimation( DragAnimPaths.getSubtaskAnimPath( parent.clickListener.icon.getStarsColour() ,parent.clickListener.icon.getBounsPointsFraction(), parent.clickListener.fragment.sceneConfig.getDragVerticalStatus() ) );
            //播放声音 //
            FlyGopherUtils.playVoiceByIndex( parent.clickListener.icon.getBounsPointsFraction() , parent.clickListener.fragment.audioPlayer );
            // 播放动画
            parent.clickListener.fragment.playSubtaskAnim();
            // 延迟动画播放完后的处理 //
            parent.clickListener.fragment.runDelayed( new BonusScoreShowRunnable(this), 1444);
        } else if ( 1 == nextStatus ) {
            parent.clickListener.imageView.setVisibility(View.GONE);
            parent.clickListener.fragment.subtaskAnimLottie.setAnimation( DragAnimPaths.getSubtaskAnimPath( parent.clickListener.icon.getStarsColour() ,parent.clickListener.icon.getBounsPointsFraction(), parent.clickListener.fragment.sceneConfig.getDragVerticalStatus() ) );
            //播放声音 //
            FlyGopherUtils.playVoiceByIndex( parent.clickListener.icon.getBounsPointsFraction() , parent.clickListener.fragment.audioPlayer );
            // 播放动画
            parent.clickListener.fragment.playSubtaskAnim();
            // 延迟动画播放完后的处理 //
            parent.clickListener.fragment.runDelayed( new BonusScoreHideRunnable(this), 1444);
        } else {
            // 不播放动画，直接给出最终结果 //
            parent.clickListener.imageView.setVisibility(View.GONE);
            //直接根据传过来的状态进行初始化 //
            ScoresAndTypeDatas readjson = new Gson().fromJson(parent.clickListener.tagView.getTag().toString(), ScoresAndTypeDatas.class);
            // The tag uses the same JSON format as the delayed runnables, and its old score is
            // read before it is overwritten.
            DragAnimPaths.playScoreAnimation(parent.clickListener.fragment.blockClickBoxesDialog, parent.clickListener.fragment.audioPlayer, parent.clickListener.fragment.getActivity(), parent.clickListener.fragment.colorScoreText
                    , parent.clickListener.fragment.colorScore0, parent.clickListener.fragment.colorScoreN, parent.clickListener.fragment.colorScoreB, parent.clickListener.fragment.colorScoreType, readjson.getScores(), parent.clickListener.icon.getBounsPointsFraction());
            //对测试跟踪数据进行更新 //
            ScoresAndTypeDatas newJson = new ScoresAndTypeDatas();
            // Stores the bonus and the colour as the other branches do, but immediately instead of
            // after 1444 ms.
            newJson.setScores( parent.clickListener.icon.getBounsPointsFraction() );
            newJson.setType( parent.clickListener.icon.getStarsColour() );
            parent.clickListener.tagView.setTag(""+new Gson().toJson(newJson));
        }
    }
}
