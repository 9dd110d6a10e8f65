package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;

class ASRDialogDismissListener2 implements DialogInterface.OnDismissListener {

    final StoryMessageHandler handler;

    ASRDialogDismissListener2(StoryMessageHandler h) {
        handler = h;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // When started is false, 547 is posted, otherwise 553. ScoringDialogDismissListener and
        // ASRFlagNak3.close follow the same rule.
        handler.fragment.dialogShowing = false;
        if (!handler.fragment.started) {
            handler.fragment.handler.sendEmptyMessage(547);
        } else {
            handler.fragment.handler.sendEmptyMessage(553);
        }
    }
}
