/*
 * On dismiss, clears dialogShowing and sends 547 if the game has not started, otherwise 553, both
 * at once with no delay.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;

class FlySpeedDialogDismissListener2 implements DialogInterface.OnDismissListener {
    final StoryMessageHandler handler;

    FlySpeedDialogDismissListener2(final StoryMessageHandler handler1) {
        handler = handler1;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.handler.fragment.dialogShowing = false;
        if (!this.handler.fragment.gameStarted) {
            this.handler.fragment.handler.sendEmptyMessage(547);
            return;
        }
        this.handler.fragment.handler.sendEmptyMessage(553);
    }
}
