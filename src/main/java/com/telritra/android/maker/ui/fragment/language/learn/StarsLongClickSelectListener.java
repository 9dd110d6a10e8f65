package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.StarsPickerDialog;

/**
 * Listener for the score picker ({@link StarsPickerDialog}).
 *
 * <p>Sets the subtask animation for the selection, plays the score voice,
 * starts the subtask animation and schedules {@link StarsApplyTask}
 * after 1444&nbsp;ms to apply the score to the icon.</p>
 */
class StarsLongClickSelectListener implements StarsPickerDialog.OnStarsSelectedListener {

    /** The parent long-click listener. */
    final StarsLongClickListener longClickListener;

    /**
     * @param longClickListener the parent long-click listener
     */
    StarsLongClickSelectListener(StarsLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onSelected(int colourIndex, int score) {
        FragmentLearnStoryFive f = longClickListener.fragment;
        // The picked colour selects the animation path here, whereas StarsPickListener uses the
        // icon's stored colour.
        f.subtaskAnimLottie.setAnimation(
                DragAnimPaths.getSubtaskAnimPath(
                        colourIndex,
                        score,
                        f.dragSettings.getDragVerticalStatus()
                )
        );
        FlyGopherUtils.playVoiceByIndex(score, longClickListener.fragment.voicePlayer);
        longClickListener.fragment.playSubtaskAnim();
        // StarsApplyTask hides the subtask animation, so this 1444 ms delay sets how long it
        // shows.
        longClickListener.fragment.runDelayed(new StarsApplyTask(this, score, colourIndex), 1444);
    }
}
