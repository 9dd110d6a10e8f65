/*
 * Reacts to the settings dialog closing: clears the fragment's showing flag, then sends one of two
 * empty messages to its UI handler depending on interaction mode.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;

class SpeedDismissListener implements DialogInterface.OnDismissListener {
     SpeedDismissListener(FlyVoice1FlagNak2 parent) {
        this.parent = parent;
    }

    final     FlyVoice1FlagNak2 parent;
    @Override
    public void onDismiss(DialogInterface dialog) {   //                       弹窗被销毁
        // Cleared before the message is sent, so the flag is already false when that message is
        // handled.
        parent.handler.fragment.settingDialogShowing = false;
        if (! parent.handler.fragment.interactionMode) {
            parent.handler.fragment.uiHandler.sendEmptyMessage(547);
        } else {
            parent.handler.fragment.uiHandler.sendEmptyMessage(553);
        }
    }
}
