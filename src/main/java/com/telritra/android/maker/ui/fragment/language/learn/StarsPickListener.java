package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.StarRewardDialog;

/**
 * Listener for the star count picker ({@link StarRewardDialog}).
 *
 * <p>Sets the subtask animation for the icon's star colour and the selected
 * count, plays the star voice, starts the subtask animation and schedules
 * {@link StarsColourApplyTask} after 1444&nbsp;ms.</p>
 */
class StarsPickListener implements StarRewardDialog.OnStarSelectedListener {

    /** The parent long-click listener. */
    final StarsLongClickListener longClickListener;

    /**
     * @param longClickListener the parent long-click listener
     */
    StarsPickListener(StarsLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onSelected(int starCount) {
        // The animation path uses the icon's own colour, since this dialog picks only a count.
        longClickListener.fragment.subtaskAnimLottie.setAnimation(
                DragAnimPaths.getSubtaskAnimPath(
                        longClickListener.icon.getStarsColour(),
                        starCount,
                        longClickListener.fragment.dragSettings.getDragVerticalStatus()
                )
        );
        FlyGopherUtils.playVoiceByIndex(starCount, longClickListener.fragment.voicePlayer);
        longClickListener.fragment.playSubtaskAnim();
        // StarsColourApplyTask hides the subtask animation, so this 1444 ms delay sets how long it
        // shows.
        longClickListener.fragment.runDelayed(new StarsColourApplyTask(this, starCount), 1444);
    }
}
