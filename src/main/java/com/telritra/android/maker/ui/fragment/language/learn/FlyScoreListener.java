/*
 * Handles the multi-score dialog for the fly answer. A confirm stores the seven scores on the
 * fragment, sums them, sets the result flag when required, plays the submit sound and, after 1400
 * ms, runs FlyScoreShower with the total. Cancelling re-enables the fragment's controls.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.R;
import com.telritra.android.maker.widget.ScoreSetDialog2;

class FlyScoreListener implements ScoreSetDialog2.ScoreSetListener {
    final FlyResultHandler handler;
    final boolean[] saved;
    final ScoreSetDialog2 dialog;

    FlyScoreListener(FlyResultHandler handler, boolean[] saved, ScoreSetDialog2 dialog) {
        this.handler = handler;
        this.saved = saved;
        this.dialog = dialog;
    }

    @Override
    public void onScoresSet(int score1, int score2, int score3, int score4, int score5, int score6, int score7, String text) {
        // Set before dismiss so that the dismiss listener, whenever it runs, sees the score as
        // saved and leaves the controls alone.
        saved[0] = true;
        dialog.dismiss();
        handler.saver.fragment.firstScore = score1;
        handler.saver.fragment.secondScore = score2;
        handler.saver.fragment.thirdScore = score3;
        handler.saver.fragment.fourthScore = score4;
        handler.saver.fragment.fifthScore = score5;
        handler.saver.fragment.sixthScore = score6;
        handler.saver.fragment.seventhScore = score7;
        int total = score1 + score2 + score3 + score4 + score5 + score6 + score7;
        if (handler.saver.fragment.shouldRecordResultFlag()) {
            // Scores of 2, 0, 1 and four zeros sum to 3, giving "1"; only a total of zero gives
            // "0".
            if (total != 0) {
                handler.saver.fragment.resultFlag = "1";
            } else {
                handler.saver.fragment.resultFlag = "0";
            }
        }

        handler.saver.fragment.audioPlayer.stop();
        handler.saver.fragment.audioPlayer.playResource(R.raw.hamster_submit_voice_mp3, 1.0f, null, false);
        handler.saver.fragment.postTaskDelayed(new FlyScoreShower(this, total), 1400);
    }

    @Override
    public void onCancel() {
        handler.saver.fragment.setControlsEnabled(true);
    }
}
