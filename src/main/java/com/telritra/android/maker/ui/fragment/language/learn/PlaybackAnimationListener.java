/*
 * Ties the click board's playing-voice flag to a playback animation. On start it sets the flag and
 * posts a reset of the fragment's playing state. On end it posts a task that cancels the
 * animation, detaches the view from iconShower, clears the flag and signals the callback.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.view.animation.Animation;

/**
 * Marks the click board busy while the playback animation runs and removes the
 * animated view when it ends.
 */
class PlaybackAnimationListener implements Animation.AnimationListener {
    final FragmentLearnStoryFive fragment;
    final View view;
    final FragmentLearnStoryFive.CompletionCallback callback;

    PlaybackAnimationListener(FragmentLearnStoryFive fragment, View view, FragmentLearnStoryFive.CompletionCallback callback) {
        this.fragment = fragment;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(final android.view.animation.Animation animation) {
        // If the fragment is already stopped when the animation ends, nothing is posted and the
        // callback never fires.
        if (fragment.isStopped()) return;
        fragment.postTask(new Runnable() {
            @Override
            public void run() {
                // The stop state is checked again when the task runs, and cleanup is skipped if
                // the fragment stopped by then; the callback still runs whenever it is present.
                if (!fragment.isStopped()) {
                    animation.cancel();
                    view.clearAnimation();
                    fragment.iconShower.removeView(view);
                    fragment.clickBoard.setPlayingVoice(false);
                }
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }

    @Override
    public void onAnimationStart(android.view.animation.Animation paramAnonymousAnimation) {
        // A muted voice leaves the board marked as not playing.
        if (this.fragment.muteVoice) {
            this.fragment.clickBoard.setPlayingVoice(false);
        } else {
            this.fragment.clickBoard.setPlayingVoice(true);
        }
        this.fragment.postTask(new Runnable() {
            @Override
            public void run() {
                fragment.resetPlayingState();
            }
        });
    }

    @Override
    public void onAnimationRepeat(android.view.animation.Animation animation) {
    }
}
