package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.StarRewardDialog;

/**
 * Handles StarRewardDialog, which returns only a score. The colour and type come from the icon. It
 * uses the same 1444 ms deferral as StarPickerResultListener.
 */
class DragPickerResultListener implements StarRewardDialog.OnStarSelectedListener {
    final DragLongClickListener dragListener;

    DragPickerResultListener(DragLongClickListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public void onSelected(int score) {
        FlyGopherUtils.playVoiceByIndex(score, dragListener.fragment.audioPlayer);
        dragListener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(dragListener.icon.getStarsColour(), score, dragListener.fragment.dragConfig.getDragVerticalStatus()));
        dragListener.fragment.prepareSubtaskAnim();
        dragListener.fragment.runDelayed(new StarScoreUpdateTask(this, score), 1444);

    }
}
