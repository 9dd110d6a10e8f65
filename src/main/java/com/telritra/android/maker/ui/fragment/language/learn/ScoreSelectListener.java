package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.StarRewardDialog;

/**
 * Handles a pick from the score-only dialog. The type comes from the icon's star colour, read now
 * for the overlay and read again when the delayed update runs.
 */
class ScoreSelectListener
        implements StarRewardDialog.OnStarSelectedListener
{
    final DragIconLongClickListener longClickListener;

    ScoreSelectListener(DragIconLongClickListener longClickListener){
        this.longClickListener = longClickListener;
    }

    @Override
    public void onSelected(int score)
    {
        //切换覆盖动画
        longClickListener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(longClickListener.icon.getStarsColour(), score, longClickListener.fragment.storyConfig.getDragVerticalStatus()));
        //切换声音
        FlyGopherUtils.playVoiceByIndex(score, longClickListener.fragment.audioPlayer);
        //播放覆盖动画
        longClickListener.fragment.playSubtaskAnim();

        //延迟变颜色变底色
        longClickListener.fragment.runDelayed(new DelayedTypeScoreUpdate(this, score), 1444);
    }
}
