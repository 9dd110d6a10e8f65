/*
 * Handles the star dialog for the saved drawing. On confirm it dismisses the dialog, records the
 * result flag when the fragment asks for it, plays the submit sound and schedules the next step.
 * On cancel it re-enables the fragment's controls.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.R;
import com.telritra.android.maker.widget.StarScoreDialog;

class CropDrawStarListener implements StarScoreDialog.ScoreListener {
    final CropDrawResultHandler handler;
    final StarScoreDialog dialog;

    CropDrawStarListener(CropDrawResultHandler handler, StarScoreDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm(int result) {
        dialog.dismiss();
        if (handler.saver.fragment.shouldRecordResultFlag()) {
            // Any non-zero result gives "1"; only zero gives "0".
            if (result != 0) {
                handler.saver.fragment.resultFlag = "1";
            } else {
                handler.saver.fragment.resultFlag = "0";
            }
        }
        handler.saver.fragment.audioPlayer.stop();
        handler.saver.fragment.audioPlayer.playResource(R.raw.hamster_submit_voice_mp3, 1.0f, null, false);
        // The 1444 ms wait starts after the submit sound has begun, so the delayed step runs while
        // or after it plays.
        handler.saver.fragment.postTaskDelayed(new DelayedScoreRunnableAlt(this, result), 1444);
    }

    @Override
    public void onCancel() {
        handler.saver.fragment.setControlsEnabled(true);
    }
}
