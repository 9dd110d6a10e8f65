/*
 * Handles the two buttons of a scoring dialog: closing restarts the fragment's message timers, and
 * confirming replaces the dialog with a duration picker. Both methods read and write fields of
 * handler.fragment, so they share that state with the fragment's message handler. close clears
 * scoringDialogShowing, then either sends 1059 at once or posts delayed messages whose count
 * follows the item list. confirm leaves the rest of the flow to DurationSelectListener and
 * DurationDismissListener.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.InternalDurationDialog;
import com.telritra.android.maker.widget.OnSiteScoringDialog;

import java.util.List;

/**
 * 时长确认对话框监听
 */
class FlyVoice2FlagNak implements OnSiteScoringDialog.OnSiteScoringListener {
    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;
    /**
     * Only the size is used, and it decides which messages are resent.
     */
    final List<?> items;

    FlyVoice2FlagNak(StoryMessageHandler handler, OnSiteScoringDialog dialog, List<?> items) {
        this.handler = handler;
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public void close() {
        dialog.dismiss();
        handler.fragment.scoringDialogShowing = false;
        // Before gophersStarted is set, only 1059 is sent, whatever the list holds.
        if (!handler.fragment.gophersStarted) {
            handler.fragment.handler.sendEmptyMessage(1059);
        } else {
            if (items != null && items.size() > 0) {
                // Index i posts 17041 + i after 1000 ms, so four items post 17041 to 17044. Items
                // after the sixth post nothing more.
                for (int i = 0; i < items.size(); i++) {
                    if (i == 0) {
                        handler.fragment.handler.sendEmptyMessageDelayed(17041, 1000);
                    }
                    if (i == 1) {
                        handler.fragment.handler.sendEmptyMessageDelayed(17042, 1000);
                    }
                    if (i == 2) {
                        handler.fragment.handler.sendEmptyMessageDelayed(17043, 1000);
                    }
                    if (i == 3) {
                        handler.fragment.handler.sendEmptyMessageDelayed(17044, 1000);
                    }
                    if (i == 4) {
                        handler.fragment.handler.sendEmptyMessageDelayed(17045, 1000);
                    }
                    if (i == 5) {
                        handler.fragment.handler.sendEmptyMessageDelayed(17046, 1000);
                    }
                }
            }
        }
    }

    @Override
    public void confirm() {
        // The picker opens preset to the fragment's current intervalSeconds, so reopening it shows
        // the last confirmed value.
        InternalDurationDialog dialog1 = new InternalDurationDialog(handler.fragment.getActivity(), handler.fragment.intervalSeconds, 1);
        // The stored value is in seconds. The dismiss listener repeats the resume steps of close
        // when the duration dialog closes.
        dialog1.setListener(new DurationSelectListener( this));
        dialog1.show();
        dialog1.setOnDismissListener(new DurationDismissListener( this));
        // The scoring dialog is dismissed last, after the duration dialog is already shown with
        // its listeners set.
        dialog.dismiss();
    }


}
