/*
 * Runs the zero-star outcome of a drag answer, reading the fragment, icon and views through the
 * task's AnswerClickListener. It hides the subtask animation and shows the icon's replacement
 * image and voice. It clears that image once the voice should have ended, records a zero-star
 * colour and level, and plays the score animation at level 0. Finally it removes the views held in
 * removedViews from the drag icon layer and rebuilds the drag icon groups.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

/**
 * Shows the zero-star result, plays the group's media and clears the dragged views.
 */
class NoStarScoreRunnable implements Runnable {
    final DragAnswerTask task;
    NoStarScoreRunnable(DragAnswerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        final FragmentLearnStoryFive fragment = task.listener.fragment;
        AnswerClickListener click = task.listener;
        fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // The voice length decides when secondView is cleared; with no voice the image stays for
        // 1000.
        int duration = click.icon.getVoice() == null ? 1000
                : AudioUtils.getFileDuration(click.icon.getVoice().getSrcPath());
        if (click.icon.getReplacementImage() != null) {
            Glide.with(fragment.getContext())
                    .load(click.icon.getReplacementImage().getSrcPath())
                    .into(click.secondView);
        }
        if (click.icon.getVoice() != null) {
            // Stops whatever is playing so the answer's voice does not overlap it.
            fragment. audioPlayer.stop();
            fragment. audioPlayer.playFile(click.icon.getVoice().getSrcPath(), null, true);
        }
        fragment.postTaskDelayed(new Runnable() {
            @Override
            public void run() {
                task.listener.secondView.setImageResource(0);
            }
        }, duration);
        // Counts this answer attempt on the fragment.
        fragment. clickCount = fragment. clickCount + 1;
        click.firstView.setVisibility(View.VISIBLE);
        fragment. noStarColour = click.icon.getStarsColour();
        fragment. noStarLevel = 0;
        click.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(
                click.icon.getStarsColour(), 0,
                fragment.dragScene.getDragVerticalStatus()));
        DragAnimPaths.playScoreAnimation(fragment.blockClickBoxesDialog, fragment.audioPlayer,
                fragment.getActivity(), fragment.colorScoreText, fragment.colorScore0, fragment.colorScoreN,
                fragment.colorScoreB, fragment.colorScoreType, 0, 0);
        System.out.println("------------setScoreAnim-----------3-");
        // A null or empty list skips removal entirely, and a view that fails to be removed is
        // ignored while the loop continues.
        if (fragment. removedViews != null && fragment. removedViews.size() > 0) {
            for (int i = 0; i < fragment. removedViews.size(); i++) {
                try {
                    fragment. dragIconShower.removeView(fragment. removedViews.get(i));
                } catch (Exception localException) {
                }
            }
        }
        fragment.updateDragIconGroups(DragAnimPaths.getDragPianoGroups(
                fragment.dragScene.getIconGroups(), 3));
    }
}
