package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.R;

class DelayedScoreRunnableAlt implements Runnable {
    final CropDrawStarListener starListener;
    final int totalScore;

    DelayedScoreRunnableAlt(CropDrawStarListener starListener, int totalScore) {
        this.starListener = starListener;
        this.totalScore = totalScore;
    }

    @Override
    public void run() {
        starListener.handler.saver.fragment.tvStarNumber.setText("" + totalScore);
        starListener.handler.saver.fragment.audioPlayer.stop();
        starListener.handler.saver.fragment.audioPlayer.playResource(R.raw.audio_add_to_stastatics, 1.0F, null, false);
        starListener.handler.saver.fragment.playStarAnimation(1, new SubmitCallback(this));
    }
}
