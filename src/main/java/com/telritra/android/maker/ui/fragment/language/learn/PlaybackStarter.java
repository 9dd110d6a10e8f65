package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.adapter.listener.OnActionListener;
import com.telritra.android.maker.data.assets.MakerAssetIds;

/**
 * Runs the guide and shows the error icon again; for a non-zero mode a sound is played first.
 */
class PlaybackStarter implements OnActionListener {
    final int mode;
    final FragmentLearnStoryFive fragment;

    PlaybackStarter(final FragmentLearnStoryFive fragment, final int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    /**
     * Both paths end in replayAfterError with this mode. Any non-zero mode first plays the first
     * rating audio and then runs the same guide and error-icon steps.
     */
    @Override
    public void onAction() {
        if (mode == 0) {
            fragment.playGuide(true, false, new ErrorIconStep(this));
        } else {
            fragment.audioPlayer.playResource(MakerAssetIds.ratingAudioIds[0], 0.6f, new AudioFinishedCallback(this), false);
        }
    }
}
