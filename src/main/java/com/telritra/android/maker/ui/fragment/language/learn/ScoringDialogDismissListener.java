package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;

class ScoringDialogDismissListener implements DialogInterface.OnDismissListener {

    final ScoringDialogListener listener;

    ScoringDialogDismissListener(ScoringDialogListener l) {
        listener = l;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // This runs however the type picker closes. Like close(), it resets dialogShowing and
        // posts 547 or 553 depending on started.
        listener.handler.fragment.dialogShowing = false;
        if (!listener.handler.fragment.started) {
            listener.handler.fragment.uiHandler.sendEmptyMessage(547);
        } else {
            listener.handler.fragment.uiHandler.sendEmptyMessage(553);
        }
    }
}
