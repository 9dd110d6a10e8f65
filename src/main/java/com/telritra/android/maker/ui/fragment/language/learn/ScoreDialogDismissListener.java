package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;

class ScoreDialogDismissListener implements DialogInterface.OnDismissListener {

    final StoryMessageHandler handler;

    ScoreDialogDismissListener(StoryMessageHandler h) {
        handler = h;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // When started is false, 547 is posted, otherwise 553. ScoringDialogDismissListener and
        // ScoringDialogListener.close follow the same rule.
        handler.fragment.dialogShowing = false;
        if (!handler.fragment.started) {
            handler.fragment.uiHandler.sendEmptyMessage(547);
        } else {
            handler.fragment.uiHandler.sendEmptyMessage(553);
        }
    }
}
