package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Shows the result of a drag check. It hides the Lottie view, shows the result icon and answer
 * image, plays the item's voice, and schedules DragPostRunnable to run after the image has been on
 * screen long enough.
 */
class DragCheckBody implements Runnable {

    final DragCheckRunnable checkRunnable;

    DragCheckBody(DragCheckRunnable checkRunnable) {
        this.checkRunnable = checkRunnable;
    }

    @Override
    public void run() {
        checkRunnable.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // A state[0] of 2 takes the single fixed icon below. Any other value picks a score icon
        // from the item's group icon type.
        if (checkRunnable.listener.state[0] != 2) {
            checkRunnable.listener.secondView.setVisibility(View.VISIBLE);

            // Types 0 to 19 each pass their own groupIconState field. Any other type leaves
            // iconView visible with whatever image it already held.
            if (checkRunnable.listener.icon.getGroupIconType() == 0) {
                checkRunnable.listener.secondView.setImageResource(DragAnimPaths.getScoreDrawableId(checkRunnable.listener.icon.getStarsColour(), checkRunnable.listener.fragment.groupIconState0, checkRunnable.listener.fragment.storyConfig.getDragVerticalStatus()));
            } else if (checkRunnable.listener.icon.getGroupIconType() == 1) {
                checkRunnable.listener.secondView.setImageResource(DragAnimPaths.getScoreDrawableId(checkRunnable.listener.icon.getStarsColour(), checkRunnable.listener.fragment.groupIconState1, checkRunnable.listener.fragment.storyConfig.getDragVerticalStatus()));
            } else if (checkRunnable.listener.icon.getGroupIconType() == 2) {
                checkRunnable.listener.secondView.setImageResource(DragAnimPaths.getScoreDrawableId(checkRunnable.listener.icon.getStarsColour(), checkRunnable.listener.fragment.groupIconState2, checkRunnable.listener.fragment.storyConfig.getDragVerticalStatus()));
            } else if (checkRunnable.listener.icon.getGroupIconType() == 3) {
                checkRunnable.listener.secondView.setImageResource(DragAnimPaths.getScoreDrawableId(checkRunnable.listener.icon.getStarsColour(), checkRunnable.listener.fragment.groupIconState3, checkRunnable.listener.fragment.storyConfig.getDragVerticalStatus()));
            } else if (checkRunnable.listener.icon.getGroupIconType() == 4) {
                checkRunnable.listener.secondView.setImageResource(DragAnimPaths.getScoreDrawableId(checkRunnable.listener.icon.getStarsColour(), checkRunnable.listener.fragment.groupIconState4, checkRunnable.listener.fragment.storyConfig.getDragVerticalStatus()));
            } else if (checkRunnable.listener.icon.getGroupIconType() == 5) {
                checkRunnable.listener.secondView.setImageResource(DragAnimPaths.getScoreDrawableId(checkRunnable.listener.icon.getStarsColour(), checkRunnable.listener.fragment.groupIconState5, checkRunnable.listener.fragment.storyConfig.getDragVerticalStatus()));
            } else if (checkRunnable.listener.icon.getGroupIconType() == 6) {
                checkRunnable.listener.secondView.setImageResource(DragAnimPaths.getScoreDrawableId(checkRunnable.listener.icon.getStarsColour(), checkRunnable.listener.fragment.groupIconState6, checkRunnable.listener.fragment.storyConfig.getDragVerticalStatus()));
            } else if (checkRunnable.listener.icon.getGroupIconType() == 7) {
                checkRunnable.listener.secondView.setImageResource(DragAnimPaths.getScoreDrawableId(checkRunnable.listener.icon.getStarsColour(), checkRunnable.listener.fragment.groupIconState7, checkRunnable.listener.fragment.storyConfig.getDragVerticalStatus()));
            } else if (checkRunnable.listener.icon.getGroupIconType() == 8) {
                checkRunnable.listener.secondView.setImageResource(DragAnimPaths.getScoreDrawableId(checkRunnable.listener.icon.getStarsColour(), checkRunnable.listener.fragment.groupIconState8, checkRunnable.listener.fragment.storyConfig.getDragVerticalStatus()));
            } else if (checkRunnable.listener.icon.getGroupIconType() == 9) {
                checkRunnable.listener.secondView.setImageResource(DragAnimPaths.getScoreDrawableId(checkRunnable.listener.icon.getStarsColour(), checkRunnable.listener.fragment.groupIconState9, checkRunnable.listener.fragment.storyConfig.getDragVerticalStatus()));
            } else if (checkRunnable.listener.icon.getGroupIconType() == 10) {
                checkRunnable.listener.secondView.setImageResource(DragAnimPaths.getScoreDrawableId(checkRunnable.listener.icon.getStarsColour(), checkRunnable.listener.fragment.groupIconState10, checkRunnable.listener.fragment.storyConfig.getDragVerticalStatus()));
            } else if (checkRunnable.listener.icon.getGroupIconType() == 11) {
                checkRunnable.listener.secondView.setImageResource(DragAnimPaths.getScoreDrawableId(checkRunnable.listener.icon.getStarsColour(), checkRunnable.listener.fragment.groupIconState11, checkRunnable.listener.fragment.storyConfig.getDragVerticalStatus()));
            } else if (checkRunnable.listener.icon.getGroupIconType() == 12) {
                checkRunnable.listener.secondView.setImageResource(DragAnimPaths.getScoreDrawableId(checkRunnable.listener.icon.getStarsColour(), checkRunnable.listener.fragment.groupIconState12, checkRunnable.listener.fragment.storyConfig.getDragVerticalStatus()));
            } else if (checkRunnable.listener.icon.getGroupIconType() == 13) {
                checkRunnable.listener.secondView.setImageResource(DragAnimPaths.getScoreDrawableId(checkRunnable.listener.icon.getStarsColour(), checkRunnable.listener.fragment.groupIconState13, checkRunnable.listener.fragment.storyConfig.getDragVerticalStatus()));
            } else if (checkRunnable.listener.icon.getGroupIconType() == 14) {
                checkRunnable.listener.secondView.setImageResource(DragAnimPaths.getScoreDrawableId(checkRunnable.listener.icon.getStarsColour(), checkRunnable.listener.fragment.groupIconState14, checkRunnable.listener.fragment.storyConfig.getDragVerticalStatus()));
            } else if (checkRunnable.listener.icon.getGroupIconType() == 15) {
                checkRunnable.listener.secondView.setImageResource(DragAnimPaths.getScoreDrawableId(checkRunnable.listener.icon.getStarsColour(), checkRunnable.listener.fragment.groupIconState15, checkRunnable.listener.fragment.storyConfig.getDragVerticalStatus()));
            } else if (checkRunnable.listener.icon.getGroupIconType() == 16) {
                checkRunnable.listener.secondView.setImageResource(DragAnimPaths.getScoreDrawableId(checkRunnable.listener.icon.getStarsColour(), checkRunnable.listener.fragment.groupIconState16, checkRunnable.listener.fragment.storyConfig.getDragVerticalStatus()));
            } else if (checkRunnable.listener.icon.getGroupIconType() == 17) {
                checkRunnable.listener.secondView.setImageResource(DragAnimPaths.getScoreDrawableId(checkRunnable.listener.icon.getStarsColour(), checkRunnable.listener.fragment.groupIconState17, checkRunnable.listener.fragment.storyConfig.getDragVerticalStatus()));
            } else if (checkRunnable.listener.icon.getGroupIconType() == 18) {
                checkRunnable.listener.secondView.setImageResource(DragAnimPaths.getScoreDrawableId(checkRunnable.listener.icon.getStarsColour(), checkRunnable.listener.fragment.groupIconState18, checkRunnable.listener.fragment.storyConfig.getDragVerticalStatus()));
            } else if (checkRunnable.listener.icon.getGroupIconType() == 19) {
                checkRunnable.listener.secondView.setImageResource(DragAnimPaths.getScoreDrawableId(checkRunnable.listener.icon.getStarsColour(), checkRunnable.listener.fragment.groupIconState19, checkRunnable.listener.fragment.storyConfig.getDragVerticalStatus()));
            }

        } else {
            checkRunnable.listener.secondView.setVisibility(View.VISIBLE);
            // A null storyConfig falls back to the horizontal drawable.
            if (checkRunnable.listener.fragment.storyConfig != null && checkRunnable.listener.fragment.storyConfig.getDragVerticalStatus() == 1) {
                checkRunnable.listener.secondView.setImageResource(R.drawable.ok_03_v_im);
            } else {
                checkRunnable.listener.secondView.setImageResource(R.drawable.ok_03_h_im);
            }
        }

        // This repeats the state[0] test above so the icon and the image come from the same
        // branch. If state[0] is not 2 and there is no replacement image, or it is 2 and there is
        // no click-to-see image, nothing is loaded and the target keeps its earlier content.
        if (checkRunnable.listener.state[0] != 2) {
            if (checkRunnable.listener.icon.getReplacementImage() != null)
                Glide.with(checkRunnable.listener.fragment.getActivity()).load(checkRunnable.listener.icon.getReplacementImage().getSrcPath()).
                        into(checkRunnable.listener.targetView);
        } else if (checkRunnable.listener.icon.getClickToSeeImAnswer() != null) {
            Glide.with(checkRunnable.listener.fragment.getActivity()).load(checkRunnable.listener.icon.getClickToSeeImAnswer().getSrcPath()).
                    into(checkRunnable.listener.targetView);
        }


        // Without a voice the image stays for a fixed time, otherwise as long as the voice plays
        int time;
        // The voice is read twice, so a voice present here is also played below. The image time
        // then equals the clip duration that AudioUtils reports.
        if (checkRunnable.listener.icon.getVoice() == null) {
            time = 1200;
        } else {
            time = AudioUtils.getFileDuration(checkRunnable.listener.icon.getVoice().getSrcPath());
        }
        if (checkRunnable.listener.icon.getVoice() != null) {
            // Stops any current playback first, so only this item's voice plays.
            checkRunnable.listener.fragment.audioPlayer.stop();
            checkRunnable.listener.fragment.audioPlayer.playFile(checkRunnable.listener.icon.getVoice().getSrcPath(), null, true);
        }
        // The post runnable reaches the listener and target through this body, so it acts on the
        // same view after the delay.
        checkRunnable.listener.fragment.runDelayed(new DragPostRunnable(this), time);
        // The flag is set as soon as the delayed step is scheduled, not when it runs. done is a
        // one-element array, so whoever holds the same array sees the change.
        checkRunnable.listener.pass[0] = true;
    }
}
