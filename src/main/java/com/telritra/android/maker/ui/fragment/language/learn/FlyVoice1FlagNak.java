/*
 * Listens to the on-site scoring dialog. Closing it dismisses the dialog and resumes the game
 * through the fragment's message handler. Confirming dismisses it and opens a speed dialog
 * preselected from the current playSpeed, with SpeedPickedApplier and CountdownDismissListener
 * attached.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.OnSiteScoringDialog;
import com.telritra.android.maker.widget.SpeedDialog;

import java.util.List;

class FlyVoice1FlagNak implements OnSiteScoringDialog.OnSiteScoringListener {
    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;
    final List items;

    FlyVoice1FlagNak(final StoryMessageHandler handler1, final OnSiteScoringDialog dialog2, final List items3) {
        handler = handler1;
        dialog = dialog2;
        items = items3;
    }

    @Override
    public void close() {
        this.dialog.dismiss();

        this.handler.fragment.dialogShowing = false;
        // Before the game starts only 1059 is sent, at once. After that, each of the first six
        // items posts 17041 + i one second later, and a null or empty list posts nothing.
        if (!this.handler.fragment.gameStarted) {
            this.handler.fragment.handler.sendEmptyMessage(1059);
            return;
        }

        if (this.items != null && this.items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                switch (i) {
                    case 0:
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17041, 1000L);
                        break;
                    case 1:
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17042, 1000L);
                        break;
                    case 2:
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17043, 1000L);
                        break;
                    case 3:
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17044, 1000L);
                        break;
                    case 4:
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17045, 1000L);
                        break;
                    case 5:
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17046, 1000L);
                        break;
                }
            }
        }
    }

    @Override
    public void confirm() {
        this.dialog.dismiss();

        // Exact float matches map 0.5 to 2.0, in steps of 0.25, onto options 0 to 6. Any other
        // speed, such as 1.1, falls back to option 3, the same option as 1.25.
        int speedDialogI = 3;
        if (this.handler.fragment.playSpeed == 0.5f) {
            speedDialogI = 0;
        } else if (this.handler.fragment.playSpeed == 0.75f) {
            speedDialogI = 1;
        } else if (this.handler.fragment.playSpeed == 1.0f) {
            speedDialogI = 2;
        } else if (this.handler.fragment.playSpeed == 1.25f) {
            speedDialogI = 3;
        } else if (this.handler.fragment.playSpeed == 1.5f) {
            speedDialogI = 4;
        } else if (this.handler.fragment.playSpeed == 1.75f) {
            speedDialogI = 5;
        } else if (this.handler.fragment.playSpeed == 2.0f) {
            speedDialogI = 6;
        }
        // The new dialog is shown only after the scoring dialog has been dismissed, and both of
        // its listeners are built with this listener.
        final SpeedDialog speedSelectDialog = new SpeedDialog(this.handler.fragment.getActivity(), speedDialogI);
        speedSelectDialog.setOnSpeedSelectListener(new SpeedPickedApplier(this, speedSelectDialog));
        speedSelectDialog.setOnDismissListener(new CountdownDismissListener(this));
        speedSelectDialog.show();
    }
}
