/*
 * Handles a type and score from the stars picker: loads the subtask Lottie animation for that pair
 * and orientation, plays the score's voice, prepares the animation, and after 1444 ms runs
 * ScoreIconUpdateTask with both values.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.StarsPickerDialog;

class StarPickerResultListener implements StarsPickerDialog.OnStarsSelectedListener {
    final DragLongClickListener dragListener;

    StarPickerResultListener(DragLongClickListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public void onSelected(int type, int score) {
        // The animation uses the picked type, not the icon's star colour.
        dragListener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(type, score, dragListener.fragment.dragScene.getDragVerticalStatus()));
        FlyGopherUtils.playVoiceByIndex(score, dragListener.fragment.audioPlayer);
        dragListener.fragment.prepareSubtaskAnim();
        dragListener.fragment.postTaskDelayed(new ScoreIconUpdateTask(this, type, score), 1444);
    }
}
