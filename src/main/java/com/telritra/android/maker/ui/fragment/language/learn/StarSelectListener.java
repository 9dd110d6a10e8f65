package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.StarRewardDialog;

/*package-*/ class StarSelectListener implements StarRewardDialog.OnStarSelectedListener {
    final IconLongClickListener iconListener;

    /*package-*/ StarSelectListener(IconLongClickListener iconListener) {
        this.iconListener = iconListener;
    }

    /**
     * 选择了星星
     *
     * @param star 星星数
     */
    @Override
    public void onSelected(int star) {
        //播放星星的动画
        iconListener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(iconListener.icon.getStarsColour(), star, iconListener.fragment.storySetting.getDragVerticalStatus()));

        // Sound and the fragment hook run right away; the stored score and static star image
        // change only when the updater runs, 1444 ms later.
        FlyGopherUtils.playVoiceByIndex(star, iconListener.fragment.audioPlayer);
        iconListener.fragment.onStarScored();
        // Apply the score once the animation has had time to play
        iconListener.fragment.runDelayed(new StarScoreUpdater(this, star), 1444);
    }
}
