/*
 * Clears the fragment's scoring-dialog flag on dismissal, then posts to the fragment's handler:
 * one immediate message when the gophers have not started, otherwise one delayed message per item.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;

/**
 * 时长对话框关闭
 */
class DurationDismissListener implements DialogInterface.OnDismissListener {
    final FlyVoice2FlagNak parent;

    DurationDismissListener(FlyVoice2FlagNak parent) {
        this.parent = parent;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        parent.handler.fragment.scoringDialogShowing = false;
        // The immediate message is sent only while gophersStarted is false; the item list is not
        // read in that case.
        if (!parent.handler.fragment.gophersStarted) {
            parent.handler.fragment.handler.sendEmptyMessage(1059);
        } else {
            // Only the first six items get a message, numbered from 17041 upward by index. With
            // three items, 17041, 17042 and 17043 are each queued 1000 ms later. A null or empty
            // list queues nothing, and items past index 5 add nothing.
            if (parent.items != null && parent.items.size() > 0) {
                for (int i = 0; i < parent.items.size(); i++) {
                    if (i == 0) {
                        parent.handler.fragment.handler.sendEmptyMessageDelayed(17041, 1000);
                    }
                    if (i == 1) {
                        parent.handler.fragment.handler.sendEmptyMessageDelayed(17042, 1000);
                    }
                    if (i == 2) {
                        parent.handler.fragment.handler.sendEmptyMessageDelayed(17043, 1000);
                    }
                    if (i == 3) {
                        parent.handler.fragment.handler.sendEmptyMessageDelayed(17044, 1000);
                    }
                    if (i == 4) {
                        parent.handler.fragment.handler.sendEmptyMessageDelayed(17045, 1000);
                    }
                    if (i == 5) {
                        parent.handler.fragment.handler.sendEmptyMessageDelayed(17046, 1000);
                    }
                }
            }
        }
    }
}
