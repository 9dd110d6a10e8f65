package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.util.AudioPlayer;

/**
 * Marks the question playback as finished and continues once the ASR animation has ended too.
 */
class PlaybackFinishListener implements AudioPlayer.PlayCompleteListener {
    final int pos;
    final int slot;
    final FragmentLearnStoryFive fragment;

    PlaybackFinishListener(FragmentLearnStoryFive fragment, int pos, int slot) {
        this.fragment = fragment;
        this.pos = pos;
        this.slot = slot;
    }

    @Override
    public void onPlayComplete(long fileLen) {
        // Set before the check so that whichever of playback or the ASR animation finishes last
        // starts the next step.
        fragment.playbackFinished = true;
        if (fragment.playbackFinished && fragment.animationFinished) {
            fragment.runWhenPromptFinished(new PlaybackResultCallback(this));
        }
    }
}
