/*
 * When the rating sound finishes, runs the guide and ignores the reported duration, with the audio
 * error-icon step as the continuation.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.util.AudioPlayer;

class AudioFinishedCallback implements AudioPlayer.PlayCompleteListener {
    final PlaybackStarter starter;

    AudioFinishedCallback(final PlaybackStarter starter) {
        this.starter = starter;
    }

    @Override
    public void onPlayComplete(final long duration) {
        starter.fragment.playGuide(true, false, new AudioErrorIconStep(this));
    }
}
