/*
 * Restores the commit button when the score dialog closes. If StarDialogListener has not set the
 * shared flag, the button is re-enabled and its state refreshed. Once the flag is set, the button
 * stays disabled.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;
import android.view.View;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final CommitClickListener commitClick;
    final boolean[] committed;
    final View view;

    DialogDismissListener(CommitClickListener commitClickListener, boolean[] zArr, View view) {
        this.commitClick = commitClickListener;
        this.committed = zArr;
        this.view = view;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!this.committed[0]) {
            this.view.setEnabled(true);
            this.commitClick.fragment.updateButtonState(this.commitClick.fragment.btnTypingCommit);
        }
    }
}
