package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.StarsPickerDialog;

/**
 * Handles the star picker result. first and second choose the subtask animation, the voice, and
 * later the score image.
 */
class SubtaskPickListener implements StarsPickerDialog.OnStarsSelectedListener {

    final RatingHandler handler;
    final String answer;
    SubtaskPickListener(RatingHandler handler, String answer) {
        this.handler = handler;
        this.answer = answer;
    }

    @Override
    public void onSelected(int first, int second) {

        this.handler.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(first, second, this.handler.fragment.dragConfig.getDragVerticalStatus()));
        FlyGopherUtils.playVoiceByIndex(second, this.handler.fragment.audioPlayer);
        this.handler.fragment.playSubtaskAnimation();
        // The score is applied on the handler after a fixed 1444 ms delay, once the subtask
        // animation has started.
        this.handler.postDelayed(new ScoreApplyTask(this, first, second), 1444);
    }
}
