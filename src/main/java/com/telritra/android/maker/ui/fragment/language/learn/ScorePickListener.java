package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.StarsPickerDialog;

/**
 * Handles a pick from StarsPickerDialog. It sets the animation for the chosen colour and score,
 * plays the voice and the animation, then applies the result after a delay.
 */
class ScorePickListener implements StarsPickerDialog.OnStarsSelectedListener {
    final IconLongClickListener3 parent;

    ScorePickListener( IconLongClickListener3 parent )
    {
        this.parent = parent;
    }

    @Override
    public void onSelected(int starsColour, int score) {
        parent.fragment.subtaskAnimLottie.setAnimation( DragAnimPaths.getSubtaskAnimPath( starsColour ,score, parent.fragment.sceneConfig.getDragVerticalStatus() ) );
        FlyGopherUtils.playVoiceByIndex( score , parent.fragment.audioPlayer );
        // 播放动画
        parent.fragment.playSubtaskAnim();
        // 延迟动画播放完后的处理 //
        parent.fragment.runDelayed( new ScorePickUpdateRunnable(this, starsColour, score), 1444 );
    }
}
