/*
 * Handles the close of a dialog by clearing dialogShowing. If the game has not started it sends
 * 1059 at once; otherwise it posts one delayed message per list item.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;

import java.util.List;

class FlySpeedDialogDismissListener implements DialogInterface.OnDismissListener {
    final StoryMessageHandler handler;
    final List items;

    FlySpeedDialogDismissListener(final StoryMessageHandler handler1, final List list) {
        handler = handler1;
        items = list;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.handler.fragment.dialogShowing = false;
        if (!this.handler.fragment.gameStarted) {
            this.handler.fragment.handler.sendEmptyMessage(1059);
            return;
        }

        // Item i posts 17041 + i after one second, for the first six items only. For example,
        // three items post 17041, 17042 and 17043; a seventh item adds nothing, and a null or
        // empty list posts none.
        if (this.items != null && this.items.size() > 0) {
            for (int i = 0; i < this.items.size(); i++) {
                if (i == 0) {
                    this.handler.fragment.handler.sendEmptyMessageDelayed(17041, 1000L);
                }
                if (i == 1) {
                    this.handler.fragment.handler.sendEmptyMessageDelayed(17042, 1000L);
                }
                if (i == 2) {
                    this.handler.fragment.handler.sendEmptyMessageDelayed(17043, 1000L);
                }
                if (i == 3) {
                    this.handler.fragment.handler.sendEmptyMessageDelayed(17044, 1000L);
                }
                if (i == 4) {
                    this.handler.fragment.handler.sendEmptyMessageDelayed(17045, 1000L);
                }
                if (i == 5) {
                    this.handler.fragment.handler.sendEmptyMessageDelayed(17046, 1000L);
                }
            }
        }
    }
}
