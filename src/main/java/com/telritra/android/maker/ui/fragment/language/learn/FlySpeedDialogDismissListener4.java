/*
 * Clears dialogShowing on dismiss. Before the game has started it sends 1059 at once; after that
 * it posts messages 17041 to 17046 for the list items.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;

import java.util.List;

class FlySpeedDialogDismissListener4 implements DialogInterface.OnDismissListener {

    final StoryMessageHandler handler;
    final List items;

    FlySpeedDialogDismissListener4(StoryMessageHandler h, List list) {
        handler = h;
        items = list;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        handler.fragment.dialogShowing = false;
        // Reads the fragment's started flag; the list is only consulted once it is true.
        if (!handler.fragment.started) {
            handler.fragment.handler.sendEmptyMessage(1059);
        } else if (items != null && items.size() > 0) {
            // Each index below six posts 17041 + i with a one-second delay; for example, two items
            // give 17041 and 17042.
            for (int i = 0; i < items.size(); i++) {
                if (i == 0) {
                    handler.fragment.handler.sendEmptyMessageDelayed(17041, 1000L);
                }
                if (i == 1) {
                    handler.fragment.handler.sendEmptyMessageDelayed(17042, 1000L);
                }
                if (i == 2) {
                    handler.fragment.handler.sendEmptyMessageDelayed(17043, 1000L);
                }
                if (i == 3) {
                    handler.fragment.handler.sendEmptyMessageDelayed(17044, 1000L);
                }
                if (i == 4) {
                    handler.fragment.handler.sendEmptyMessageDelayed(17045, 1000L);
                }
                if (i == 5) {
                    handler.fragment.handler.sendEmptyMessageDelayed(17046, 1000L);
                }
            }
        }
    }
}
