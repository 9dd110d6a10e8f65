/*
 * Shows the star result of a drag answer on the answer's firstView, then plays its replacement
 * image and voice. The star level comes from the fragment's scoreType and scoreLevel. It is stored
 * on the fragment as starColour and starLevel along with scoreShown, and it drives both the score
 * drawable and the score animation. Afterwards secondView gets the replacement image, current
 * audio is stopped for the icon's voice, and secondView is cleared once that voice's duration has
 * passed.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

/**
 * Shows the star result for a drag answer and plays the group's replacement image and voice.
 */
class StarScoreRunnable implements Runnable {
    /**
     * The task's listener supplies the fragment, the icon and both views used below.
     */
    final DragAnswerTask task;
    StarScoreRunnable(DragAnswerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        final FragmentLearnStoryFive fragment = task.listener.fragment;
        AnswerClickListener click = task.listener;
        // Hides the subtask animation layer before the score appears.
        fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // ASR scoring always gives three stars, whatever scoreLevel holds.
        if (fragment. scoreType == ScoreType.ASR) {
            fragment. scoreShown = true;
            click.firstView.setVisibility(View.VISIBLE);
            fragment. starColour = click.icon.getStarsColour();
            fragment. starLevel = 3;
            click.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(
                    click.icon.getStarsColour(), 3, fragment.dragScene.getDragVerticalStatus()));
            // The last argument matches the star count of the drawable set above, so the picture
            // and the animation agree.
            DragAnimPaths.playScoreAnimation(fragment.blockClickBoxesDialog, fragment.audioPlayer,
                    fragment.getActivity(), fragment.colorScoreText, fragment.colorScore0, fragment.colorScoreN,
                    fragment.colorScoreB, fragment.colorScoreType, 0, 3);
        } else {
            fragment. scoreShown = true;
            click.firstView.setVisibility(View.VISIBLE);

            // scoreLevel maps inversely to stars: 1 gives 3, 2 gives 2, and 3 or any other value
            // gives 1. For example, scoreLevel 2 stores starLevel 2 and plays the level 2
            // animation.
            if (fragment. scoreLevel == 1) {
                fragment. starColour = click.icon.getStarsColour();
                fragment. starLevel = 3;
                click.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(
                        click.icon.getStarsColour(), 3, fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(fragment.blockClickBoxesDialog, fragment.audioPlayer,
                        fragment.getActivity(), fragment.colorScoreText, fragment.colorScore0, fragment.colorScoreN,
                        fragment.colorScoreB, fragment.colorScoreType, 0, 3);
            } else if (fragment. scoreLevel == 2) {
                fragment. starColour = click.icon.getStarsColour();
                fragment. starLevel = 2;
                click.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(
                        click.icon.getStarsColour(), 2,
                        fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(fragment.blockClickBoxesDialog, fragment.audioPlayer,
                        fragment.getActivity(), fragment.colorScoreText, fragment.colorScore0, fragment.colorScoreN,
                        fragment.colorScoreB, fragment.colorScoreType, 0, 2);
            } else if (fragment. scoreLevel == 3) {
                fragment. starColour = click.icon.getStarsColour();
                fragment. starLevel = 1;
                click.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(
                        click.icon.getStarsColour(), 1,
                        fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(fragment.blockClickBoxesDialog, fragment.audioPlayer,
                        fragment.getActivity(), fragment.colorScoreText, fragment.colorScore0, fragment.colorScoreN,
                        fragment.colorScoreB, fragment.colorScoreType, 0, 1);
            } else {
                fragment. starColour = click.icon.getStarsColour();
                fragment. starLevel = 1;
                click.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(
                        click.icon.getStarsColour(), 1,
                        fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(fragment.blockClickBoxesDialog, fragment.audioPlayer,
                        fragment.getActivity(), fragment.colorScoreText, fragment.colorScore0, fragment.colorScoreN,
                        fragment.colorScoreB, fragment.colorScoreType, 0, 1);
            }
        }
        // Without a voice the replacement image is cleared after 1000; otherwise it is cleared
        // after the voice file's duration from AudioUtils.
        int duration = click.icon.getVoice() == null ? 1000
                : AudioUtils.getFileDuration(click.icon.getVoice().getSrcPath());
        if (click.icon.getReplacementImage() != null) {
            Glide.with(fragment.getContext())
                    .load(click.icon.getReplacementImage().getSrcPath())
                    .into(click.secondView);
        }
        // Stopping first keeps the previous clip from overlapping this voice.
        if (click.icon.getVoice() != null) {
            fragment. audioPlayer.stop();
            fragment. audioPlayer.playFile(click.icon.getVoice().getSrcPath(), null, true);
        }
        fragment.postTaskDelayed(new Runnable() {
            @Override
            public void run() {
                // Resource id 0 clears the image, ending the replacement shown above.
                task.listener.secondView.setImageResource(0);
            }
        }, duration);
    }
}
