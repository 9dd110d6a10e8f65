package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.StarRewardDialog;

/**
 * Handles a pick from StarRewardDialog. Only a score comes back, so the icon's own stars colour
 * picks the animation.
 */
class StarScorePickListener implements StarRewardDialog.OnStarSelectedListener {
    final IconLongClickListener3 parent;

    StarScorePickListener( IconLongClickListener3 parent )
    {
        this.parent = parent;
    }

    @Override
    public void onSelected(int score) {
        parent.fragment.subtaskAnimLottie.setAnimation( DragAnimPaths.getSubtaskAnimPath( parent.icon.getStarsColour() ,score, parent.fragment.sceneConfig.getDragVerticalStatus() ) );
        FlyGopherUtils.playVoiceByIndex( score , parent.fragment.audioPlayer );
        // 播放动画
        parent.fragment.playSubtaskAnim();
        // 延迟动画播放完后的处理 //
        parent.fragment.runDelayed(new StarScoreUpdateRunnable(this, score), 1444 );
    }
}
