/*
 * Reacts to a dialog closing: it clears the fragment's dialogShowing flag, then either sends
 * message 1059 at once when the game has not started, or posts one delayed message per entry of
 * the parent's items list, reaching the fragment through parent.handler.fragment.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;

/**
 * Dismiss listener of the speed picker opened by FlyVoice1FlagNak. It reuses that listener's
 * item list.
 */
class CountdownDismissListener implements DialogInterface.OnDismissListener {
    final FlyVoice1FlagNak parent;

    CountdownDismissListener(final FlyVoice1FlagNak parent1) {
        parent = parent1;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared before the branch, so both paths leave the flag false.
        this.parent.handler.fragment.dialogShowing = false;
        // Returning here means no delayed messages are queued before the game has started.
        if (!this.parent.handler.fragment.gameStarted) {
            this.parent.handler.fragment.handler.sendEmptyMessage(1059);
            return;
        }

        // A null or empty items list posts nothing.
        if (this.parent.items != null && this.parent.items.size() > 0) {
            // Indices above 5 match no case, so at most six messages go out; with three items,
            // 17041, 17042 and 17043 are each posted 1000 ms from now.
            for (int i = 0; i < this.parent.items.size(); i++) {
                switch (i) {
                    case 0:
                        this.parent.handler.fragment.handler.sendEmptyMessageDelayed(17041, 1000L);
                        break;
                    case 1:
                        this.parent.handler.fragment.handler.sendEmptyMessageDelayed(17042, 1000L);
                        break;
                    case 2:
                        this.parent.handler.fragment.handler.sendEmptyMessageDelayed(17043, 1000L);
                        break;
                    case 3:
                        this.parent.handler.fragment.handler.sendEmptyMessageDelayed(17044, 1000L);
                        break;
                    case 4:
                        this.parent.handler.fragment.handler.sendEmptyMessageDelayed(17045, 1000L);
                        break;
                    case 5:
                        this.parent.handler.fragment.handler.sendEmptyMessageDelayed(17046, 1000L);
                        break;
                }
            }
        }
    }
}
