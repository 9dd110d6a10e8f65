/*
 * When the scoring dialog closes, clears the fragment's dialogShowing flag and posts one of two
 * empty messages to uiHandler, chosen by whether the fragment's started flag is set.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;

class ScoringDialogDismissListener implements DialogInterface.OnDismissListener {

    final ASRFlagNak3 listener;

    ScoringDialogDismissListener(ASRFlagNak3 l) {
        listener = l;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        listener.handler.fragment.dialogShowing = false;
        if (!listener.handler.fragment.started) {
            listener.handler.fragment.uiHandler.sendEmptyMessage(547);
        } else {
            listener.handler.fragment.uiHandler.sendEmptyMessage(553);
        }
    }
}
