/*
 * Listener for an on-site scoring dialog whose confirm flips the selected state of the fragment's
 * lightBulbCountDown4 view. Both buttons dismiss the dialog.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.OnSiteScoringDialog;

class RightClickAudioNak implements OnSiteScoringDialog.OnSiteScoringListener {
    final StoryMessageHandler handler;
    /**
     * The dialog this listener closes from either callback.
     */
    final OnSiteScoringDialog dialog;

    RightClickAudioNak(StoryMessageHandler handler, OnSiteScoringDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void close() {
        dialog.dismiss();
    }

    @Override
    public void confirm() {
        // A tap on confirm inverts the current state, so two confirms restore it.
        if (handler.fragment.lightBulbCountDown4.isSelected()) {
            handler.fragment.lightBulbCountDown4.setSelected(false);
        } else {
            handler.fragment.lightBulbCountDown4.setSelected(true);
        }
        dialog.dismiss();
    }
}
