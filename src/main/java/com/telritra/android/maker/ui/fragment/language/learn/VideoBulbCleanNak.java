/*
 * Ties an OnSiteScoringDialog to the fragment reached through the StoryMessageHandler. Both
 * callbacks end by dismissing the dialog given at construction.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.OnSiteScoringDialog;

/**
 * Confirming flips the fifth countdown bulb's selected state. No mask visibility or rotation
 * changes. Closing only dismisses.
 */
class VideoBulbCleanNak implements OnSiteScoringDialog.OnSiteScoringListener {
    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;

    VideoBulbCleanNak(StoryMessageHandler handler, OnSiteScoringDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void close() {
        dialog.dismiss();
    }

    @Override
    public void confirm() {
        // Same as setSelected(!isSelected()): a selected bulb becomes unselected and the reverse,
        // so two confirms restore the starting state.
        if (handler.fragment.lightBulbCountDown5.isSelected()) {
            handler.fragment.lightBulbCountDown5.setSelected(false);
        } else {
            handler.fragment.lightBulbCountDown5.setSelected(true);
        }
        // The dialog is dismissed only after the toggle, in either branch.
        dialog.dismiss();
    }
}
