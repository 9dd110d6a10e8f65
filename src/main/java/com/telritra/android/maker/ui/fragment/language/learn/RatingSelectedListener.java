package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.widget.StarsPickerDialog;

/**
 * Receives the pick from StarsPickerDialog. The colour comes from the dialog here, not from the
 * icon as in NumberSelectedListener.
 */
class RatingSelectedListener implements StarsPickerDialog.OnStarsSelectedListener {
    final IconLongClickListener2 iconListener;

    RatingSelectedListener(IconLongClickListener2 outer) {
        this.iconListener = outer;
    }

    @Override
    public void onSelected(int colorIndex, int starLevelIndex) {
        // 1. 根据用户所选星级播放对应动画，语音反馈
        iconListener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(colorIndex, starLevelIndex, iconListener.fragment.storyConfig.getDragVerticalStatus()));
        FlyGopherUtils.playVoiceByIndex(starLevelIndex, iconListener.fragment.audioPlayer);
        // 2. 延迟显示评分结果
        iconListener.fragment.playSubtaskAnim();
        // The 1444 ms delay lets the subtask animation play before ScoreUpdateTask shows the
        // result.
        iconListener.fragment.runDelayed(new RatingScoreUpdateTask(this, colorIndex, starLevelIndex), 1444);
    }
}
