package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.R;
import com.telritra.android.maker.widget.ScoreSetDialog2;

/**
 * Takes the per-dimension star counts from ScoreSetDialog2, stores them on the fragment and starts
 * the submit chain.
 */
class CropDrawScoreDialogListener implements ScoreSetDialog2.ScoreSetListener {
    final ScoreSetDialog2 dialog;
    final CropDrawResultHandler cropResult;

    CropDrawScoreDialogListener(CropDrawResultHandler cropResult, ScoreSetDialog2 dialog) {
        this.cropResult = cropResult;
        this.dialog = dialog;
    }

    @Override
    public void onScoresSet(int soundDivStar, int stopDivStar, int accuracyDivStar,
                             int syllableDivStar, int pronunciationDivStar, int readingDivStar,
                             int integrityDivStar, String pinYinStr) {
        dialog.dismiss();
        cropResult.saver.fragment.soundDivStar = soundDivStar;
        cropResult.saver.fragment.stopDivStar = stopDivStar;
        cropResult.saver.fragment.accuracyDivStar = accuracyDivStar;
        cropResult.saver.fragment.syllableDivStar = syllableDivStar;
        cropResult.saver.fragment.pronunciationDivStar = pronunciationDivStar;
        cropResult.saver.fragment.readingDivStar = readingDivStar;
        cropResult.saver.fragment.integrityDivStar = integrityDivStar;
        // starScoreFlag is "1" when any star was given and "0" when all seven are zero, e.g.
        // 0+0+1+0+0+0+0 gives "1". Outside evaluation mode it is left untouched.
        if (cropResult.saver.fragment.isEvaluationMode()) {
            int starSum = soundDivStar + stopDivStar + accuracyDivStar + syllableDivStar
                    + pronunciationDivStar + readingDivStar + integrityDivStar;
            if (starSum != 0) {
                cropResult.saver.fragment.starScoreFlag = "1";
            } else {
                cropResult.saver.fragment.starScoreFlag = "0";
            }
        }
        cropResult.saver.fragment.audioPlayer.stop();
        cropResult.saver.fragment.audioPlayer.playResource(R.raw.hamster_submit_voice_mp3, 1.0F, null, false);
        // This is the same seven-way sum, e.g. 1+2+0+3+1+0+2 gives 9, which is shown and uploaded.
        int totalScore = soundDivStar + stopDivStar + accuracyDivStar + syllableDivStar
                + pronunciationDivStar + readingDivStar + integrityDivStar;
        // The tally runs 1400 ms after the submit sound starts.
        cropResult.saver.fragment.runDelayed(new CropDrawDelayedScoreRunnable(this, totalScore), 1400);
    }

    @Override
    public void onCancel() {
        // Cancel only re-enables the controls, and no scores are stored.
        cropResult.saver.fragment.setControlsEnabled(true);
    }
}
