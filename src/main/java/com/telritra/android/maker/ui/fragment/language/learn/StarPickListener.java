package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.StarRewardDialog;

/**
 * 星星 listener
 */
class StarPickListener implements StarRewardDialog.OnStarSelectedListener {
    final StarLongClickListener longClickListener;

    StarPickListener(StarLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onSelected(int selectedNumber) {
        // The animation source is set before showSubtaskAnimation plays it.
        longClickListener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(longClickListener.icon.getStarsColour(),selectedNumber,longClickListener.fragment.dragSetting.getDragVerticalStatus()));
        //播放对应音频
        FlyGopherUtils.playVoiceByIndex(selectedNumber, longClickListener.fragment.audioPlayer);
        //显示动画
        longClickListener.fragment.showSubtaskAnimation();
        // The star image and slot fields change only when DelayedStarUpdate runs, 1444 ms after
        // the pick.
        longClickListener.fragment.runDelayed(new DelayedStarUpdate(this, selectedNumber), 1444);
    }
}
