/*
 * Runs 1400 ms after a multi-score confirm. It writes the total into the star counter, plays the
 * statistics sound and starts the gain-star animation, whose completion goes to
 * FlyScoreCommitListener.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.R;

class FlyScoreShower implements Runnable {
    final FlyScoreListener listener;
    final int totalScore;

    FlyScoreShower(FlyScoreListener listener, int totalScore) {
        this.listener = listener;
        this.totalScore = totalScore;
    }

    @Override
    public void run() {
        // The counter shows the summed dialog scores, not the multiplied star count used to seed
        // the dialog.
        listener.handler.saver.fragment.tvStarNumber.setText("" + totalScore);
        listener.handler.saver.fragment.audioPlayer.stop();
        listener.handler.saver.fragment.audioPlayer.playResource(R.raw.audio_add_to_stastatics, 1.0f, null, false);
        listener.handler.saver.fragment.playGainStarAnimation(1, new FlyScoreCommitListener(this));
    }
}
