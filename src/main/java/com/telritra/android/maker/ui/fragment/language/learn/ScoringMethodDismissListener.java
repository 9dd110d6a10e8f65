/*
 * Handles closing of the scoring method picker. It clears the fragment's dialog-showing flag, then
 * sends message 1059 at once when nothing is playing, or queues one delayed message per item while
 * playing.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;

/**
 * Does the same as ASRFlagNak2.close, so leaving the method picker resumes play the
 * same way.
 */
class ScoringMethodDismissListener implements DialogInterface.OnDismissListener {
    final ASRFlagNak2 startListener;

    ScoringMethodDismissListener(ASRFlagNak2 startListener) {
        this.startListener = startListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The flag is cleared before any message is sent, so the handler sees the dialog as closed
        // when it runs them.
        startListener.handler.fragment.scoringDialogShowing = false;
        if (!startListener.handler.fragment.isPlaying)
            startListener.handler.fragment.messageHandler.sendEmptyMessage(1059);
        else {
            // While playing, a null or empty item list sends no message at all.
            if (startListener.items != null && startListener.items.size() > 0) {
                // Each of the first six items gets its own code, 17041 to 17046, all due one
                // second later. Items past index 5 get nothing, so three items queue 17041, 17042
                // and 17043.
                for (int i = 0; i < startListener.items.size(); i++) {
                    if (i == 0)
                        startListener.handler.fragment.messageHandler.sendEmptyMessageDelayed(17041, 1000);
                    if (i == 1)
                        startListener.handler.fragment.messageHandler.sendEmptyMessageDelayed(17042, 1000);
                    if (i == 2)
                        startListener.handler.fragment.messageHandler.sendEmptyMessageDelayed(17043, 1000);
                    if (i == 3)
                        startListener.handler.fragment.messageHandler.sendEmptyMessageDelayed(17044, 1000);
                    if (i == 4)
                        startListener.handler.fragment.messageHandler.sendEmptyMessageDelayed(17045, 1000);
                    if (i == 5)
                        startListener.handler.fragment.messageHandler.sendEmptyMessageDelayed(17046, 1000);
                }
            }
        }
    }
}
