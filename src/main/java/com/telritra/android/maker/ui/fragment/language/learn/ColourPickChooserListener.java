package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.widget.StarRewardDialog;

/**
 * Receives a pick from the star reward dialog. The score itself is recorded later by
 * ScoreColourUpdateRunnable, not here.
 */
class ColourPickChooserListener implements StarRewardDialog.OnStarSelectedListener {

    final StarLongClickListener2 longClickListener;

    ColourPickChooserListener(final StarLongClickListener2 longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onSelected(final int n) {
        // The animation must be set before playSubtaskAnim starts it. It depends on colour code,
        // picked score and vertical-drag status.
        this.longClickListener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.longClickListener.icon.getStarsColour(), n, this.longClickListener.fragment.storyConfig.getDragVerticalStatus()));
        FlyGopherUtils.playVoiceByIndex(n, this.longClickListener.fragment.audioPlayer);
        this.longClickListener.fragment.playSubtaskAnim();
        // Apply the score once the animation has had time to play
        this.longClickListener.fragment.runDelayed(new ScoreColourUpdateRunnable(this, n), 1444);
    }
}
