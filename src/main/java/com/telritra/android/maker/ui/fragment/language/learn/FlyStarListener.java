/*
 * Handles the single-star dialog for the fly answer. A confirm marks the shared flag, dismisses
 * the dialog, records the result flag when required, plays the submit sound and, after 1444 ms,
 * runs FlyStarShower with the result. Cancelling re-enables the controls.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.R;
import com.telritra.android.maker.widget.StarScoreDialog;

class FlyStarListener implements StarScoreDialog.ScoreListener {
    final FlyResultHandler handler;
    final boolean[] saved;
    final StarScoreDialog dialog;

    FlyStarListener(FlyResultHandler handler, boolean[] saved, StarScoreDialog dialog) {
        this.handler = handler;
        this.saved = saved;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm(int result) {
        // Set ahead of dismiss so that FlyStarDismissListener does not re-enable the controls for
        // a confirmed result.
        saved[0] = true;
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
        handler.saver.fragment.postTaskDelayed(new FlyStarShower(this, result), 1444);
    }

    @Override
    public void onCancel() {
        handler.saver.fragment.setControlsEnabled(true);
    }
}
