/*
 * Runs 1444 ms after a star confirm. It writes the result into the star counter, plays the
 * statistics sound and starts the gain-star animation, whose completion goes to
 * FlyStarCommitListener.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.R;

class FlyStarShower implements Runnable {
    final FlyStarListener listener;
    final int score;

    FlyStarShower(FlyStarListener listener, int score) {
        this.listener = listener;
        this.score = score;
    }

    @Override
    public void run() {
        listener.handler.saver.fragment.tvStarNumber.setText("" + score);
        listener.handler.saver.fragment.audioPlayer.stop();
        listener.handler.saver.fragment.audioPlayer.playResource(R.raw.audio_add_to_stastatics, 1.0f, null, false);
        listener.handler.saver.fragment.playGainStarAnimation(1, new FlyStarCommitListener(this));
    }
}
