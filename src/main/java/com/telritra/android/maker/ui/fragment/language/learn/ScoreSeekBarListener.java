package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.StarsPickerDialog;

/**
 * Handles a pick from StarsPickerDialog by starting the animation and voice at once, then storing
 * the score later through ScoreUpdateRunnable.
 */
class ScoreSeekBarListener implements StarsPickerDialog.OnStarsSelectedListener {
    final StarLongClickListener2 starListener;

    ScoreSeekBarListener(StarLongClickListener2 starListener) {
        this.starListener = starListener;
    }

    @Override
    public void onSelected(final int index, final int value) {
        starListener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(index, value, starListener.fragment.dragSettings.getDragVerticalStatus()));
        FlyGopherUtils.playVoiceByIndex(value, starListener.fragment.audioPlayer);
        starListener.fragment.showSubtaskAnim();
        // Star scores keep their old values until the deferred runnable runs, so anything reading
        // them before then sees the previous pick.
        starListener.fragment.runDelayed(new ScoreUpdateRunnable(this, index, value), 1444);
    }
}
