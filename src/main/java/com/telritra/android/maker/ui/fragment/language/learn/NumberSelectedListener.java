package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.widget.StarRewardDialog;

/**
 * Used with StarRewardDialog, which reports only a level. The colour is therefore taken from the
 * icon.
 */
class NumberSelectedListener implements StarRewardDialog.OnStarSelectedListener {
    final IconLongClickListener2 iconListener;

    NumberSelectedListener(IconLongClickListener2 outer) {
        this.iconListener = outer;
    }

    @Override
    public void onSelected(int d) {
        // 1. 根据用户所选星级播放对应动画，语音反馈
        iconListener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(iconListener.icon.getStarsColour(), d, iconListener.fragment.storyConfig.getDragVerticalStatus()));
        FlyGopherUtils.playVoiceByIndex(d, iconListener.fragment.audioPlayer);
        // 2. 延迟显示评分结果
        iconListener.fragment.playSubtaskAnim();
        // The same 1444 ms delay as RatingSelectedListener, so both dialogs reveal the result
        // after the animation.
        iconListener.fragment.runDelayed(new NumberScoreUpdateRunnable(this, d), 1444);
    }
}
