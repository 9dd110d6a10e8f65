/*
 * Re-enables the fragment's controls on dismissal only if no score was confirmed, reading the flag
 * array that FlyScoreListener sets.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;

class FlyScoreDismissListener implements DialogInterface.OnDismissListener {
    final FlyResultHandler handler;
    final boolean[] saved;

    FlyScoreDismissListener(FlyResultHandler handler, boolean[] saved) {
        this.handler = handler;
        this.saved = saved;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!saved[0]) {
            handler.saver.fragment.setControlsEnabled(true);
        }
    }
}
