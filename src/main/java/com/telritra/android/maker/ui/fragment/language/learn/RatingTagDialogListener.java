package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.StarRewardDialog;

/**
 * 星级奖励对话框的监听器
 */
class RatingTagDialogListener implements StarRewardDialog.OnStarSelectedListener {
    final RatingHandler handler;
    final String tagJson;

    RatingTagDialogListener(RatingHandler handler, String tagJson) {
        this.handler = handler;
        this.tagJson = tagJson;
    }

    /**
     * i is the selected star index. It picks the animation and voice now, and becomes the score
     * that ScoreApplyTask applies 1444 ms later on the same handler.
     */
    @Override
    public void onSelected(int i) {
        // 设置评分动画
        handler.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(handler.icon.getStarsColour(), i, handler.fragment.dragSetting.getDragVerticalStatus()));
        FlyGopherUtils.playVoiceByIndex(i, handler.fragment.audioPlayer);
        handler.fragment.showSubtaskAnim();

        handler.postDelayed(new RatingScoreApplyTask(this, i), 1444L);
    }
}
