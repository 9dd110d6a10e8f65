package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.StarsPickerDialog;

/**
 * Plays the selection animation and voice, then applies the selection after a delay.
 */
class LearnStoryDragListener implements StarsPickerDialog.OnStarsSelectedListener {
    final StarLongClickListener starListener;

    LearnStoryDragListener(StarLongClickListener starListener) {
        this.starListener = starListener;
    }

    @Override
    public void onSelected(int index, int value) {
        // Set before showSubtaskAnim so the shown view holds this selection's animation.
        starListener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(index, value, starListener.fragment.dragSettings.getDragVerticalStatus()));
        FlyGopherUtils.playVoiceByIndex(value, starListener.fragment.audioPlayer);
        starListener.fragment.showSubtaskAnim();

        // The selection is applied 1444 ms later, after the subtask animation and voice have
        // started; that update then hides the animation.
        starListener.fragment.runDelayed(new LearnStoryDelayedUpdate(this, index, value), 1444);
    }
}
