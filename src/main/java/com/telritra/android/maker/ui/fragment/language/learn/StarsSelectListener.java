package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.StarsPickerDialog;

/**
 * Handles a pick from the colour-and-score dialog. The saved entry changes only after the 1444 ms
 * delay, so until then the stored score lags the overlay.
 */
class StarsSelectListener
        implements StarsPickerDialog.OnStarsSelectedListener
{
    final DragIconLongClickListener longClickListener;

    StarsSelectListener(DragIconLongClickListener longClickListener){
        this.longClickListener = longClickListener;
    }

    @Override
    public void onSelected(int type, int score)
    {
        //切换覆盖动画
        longClickListener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(type, score, longClickListener.fragment.storyConfig.getDragVerticalStatus()));
        //切换声音
        FlyGopherUtils.playVoiceByIndex(score, longClickListener.fragment.audioPlayer);
        //播放覆盖动画
        longClickListener.fragment.playSubtaskAnim();

        //延迟变颜色变底色
        longClickListener.fragment.runDelayed(new DelayedScoreUpdate(this, type, score), 1444);
    }
}
