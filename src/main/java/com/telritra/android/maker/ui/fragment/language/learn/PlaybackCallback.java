/*
 * Receives the AudioPlayer's completion callback and hands the fragment a CompleteListener built
 * from this object. runAfterPlayback decides when that listener runs, and the two stored values
 * then reach the next lesson step.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.util.AudioPlayer;

/**
 * 播放回调
 */
class PlaybackCallback implements AudioPlayer.PlayCompleteListener {
    final FragmentLearnStoryFive fragment;
    final int firstValue;
    final int secondValue;

    PlaybackCallback(FragmentLearnStoryFive fragment, int firstValue, int secondValue) {
        this.fragment = fragment;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public void onPlayComplete(long time) {
        fragment.runAfterPlayback(new CompleteListener(PlaybackCallback.this));
    }
}
