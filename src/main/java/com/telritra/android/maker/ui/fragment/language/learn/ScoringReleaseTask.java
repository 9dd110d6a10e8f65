/*
 * Stops what IconTouchListener started on press. It stops evaluation or listening in
 * SpeechManager, hides the progress container, stops audio playback and the recorder, and cancels
 * the countdown timer.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.util.AudioRecorder;

class ScoringReleaseTask implements Runnable {
    final IconTouchListener touchListener;

    ScoringReleaseTask(IconTouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public void run() {
        // One try covers every step, so an exception in any step skips all the steps after it.
        try {
            // Recomputed from the same icon and guide bar setting as on press: types 0 to 2 stop
            // evaluation, 3 and 4 stop listening, and other types stop neither.
            int resolveAsrScoreType = DragAnimPaths.resolveAsrScoreType(this.touchListener.icon, this.touchListener.fragment.guideBar.getFlyAsrScoringMethodType());
            if (resolveAsrScoreType == 0) {
                SpeechManager.getInstance().stopEvaluating();
            } else if (resolveAsrScoreType == 1) {
                SpeechManager.getInstance().stopEvaluating();
            } else if (resolveAsrScoreType == 2) {
                SpeechManager.getInstance().stopEvaluating();
            } else if (resolveAsrScoreType == 3) {
                SpeechManager.getInstance().stopListening();
            } else if (resolveAsrScoreType == 4) {
                SpeechManager.getInstance().stopListening();
            }
            this.touchListener.fragment.progressContainer.setVisibility(View.GONE);
            this.touchListener.fragment.audioPlayer.stop();
            AudioRecorder audioRecorder = this.touchListener.fragment.audioRecorder;
            // The recorder may be null, in which case only the countdown is cancelled after
            // playback stops.
            if (audioRecorder != null) {
                audioRecorder.stop();
            }
            this.touchListener.fragment.countDownTimer.cancel();
        } catch (Exception ignored) {
        }
    }
}
