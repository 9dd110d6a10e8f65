package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.R;

class CropDrawDelayedScoreRunnable implements Runnable {
    final CropDrawScoreDialogListener scoreDialog;
    final int totalScore;

    CropDrawDelayedScoreRunnable(CropDrawScoreDialogListener scoreDialog, int totalScore) {
        this.scoreDialog = scoreDialog;
        this.totalScore = totalScore;
    }

    @Override
    public void run() {
        scoreDialog.cropResult.saver.fragment.tvStarNumber.setText("" + totalScore);
        scoreDialog.cropResult.saver.fragment.audioPlayer.stop();
        scoreDialog.cropResult.saver.fragment.audioPlayer.playResource(R.raw.audio_add_to_stastatics, 1.0F, null, false);
        scoreDialog.cropResult.saver.fragment.playStarAnimation(1, new CommitSubmitCallback(this));
    }
}
