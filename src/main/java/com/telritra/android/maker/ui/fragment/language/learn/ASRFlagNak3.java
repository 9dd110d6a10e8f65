/*
 * Receives the on-site scoring dialog's callbacks. Close dismisses the dialog, clears
 * dialogShowing and posts 547 or 553 depending on started. Confirm opens the ScoreTypeDialog4
 * method picker with its own select and dismiss listeners.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.OnSiteScoringDialog;
import com.telritra.android.maker.widget.ScoreTypeDialog4;

class ASRFlagNak3 implements OnSiteScoringDialog.OnSiteScoringListener {

    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;

    ASRFlagNak3(StoryMessageHandler h, OnSiteScoringDialog dlg) {
        handler = h;
        dialog = dlg;
    }

    @Override
    public void close() {
        dialog.dismiss();
        handler.fragment.dialogShowing = false;
        // If the fragment has not started, 547 is posted; otherwise 553 is posted. Exactly one
        // message is sent in either case.
        if (!handler.fragment.started) {
            handler.fragment.handler.sendEmptyMessage(547);
        } else {
            handler.fragment.handler.sendEmptyMessage(553);
        }
    }

    @Override
    public void confirm() {
        // The picker is preset with the guide bar's current method. It is shown before this dialog
        // is dismissed, and the flag is left as it is.
        ScoreTypeDialog4 selectDialog = new ScoreTypeDialog4(
                handler.fragment.getActivity(), handler.fragment.guideBar.getFlyAsrScoringMethodType(), 0);

        selectDialog.setListener(new ScoringDialogMethodSelectListener(this));
        selectDialog.setOnDismissListener(new ScoringDialogDismissListener(this));
        selectDialog.show();
        dialog.dismiss();
    }
}
