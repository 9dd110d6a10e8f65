/*
 * Listener for an OnSiteScoringDialog whose confirm flips the frozen state of the fragment's
 * selected view and redraws it; close only dismisses.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.MakeDragImageView;
import com.telritra.android.maker.widget.OnSiteScoringDialog;

class MaskDragListenNak2 implements OnSiteScoringDialog.OnSiteScoringListener {
    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;

    MaskDragListenNak2(final StoryMessageHandler handler1, final OnSiteScoringDialog dialog1) {
        handler = handler1;
        dialog = dialog1;
    }

    @Override
    public void close() {
        this.dialog.dismiss();
    }

    @Override
    public void confirm() {
        // With no selected view, confirm returns and the dialog is left open.
        if (this.handler.fragment.selectedView == null) {
            return;
        }

        // A selected view that is not a MakeDragImageView makes this cast throw
        // ClassCastException.
        final MakeDragImageView makeDragImageView = (MakeDragImageView) this.handler.fragment.selectedView;
        makeDragImageView.setFrozenState(!makeDragImageView.isFrozenState());
        // postInvalidate schedules a redraw so the new frozen state is drawn, and it can be called
        // off the UI thread.
        makeDragImageView.postInvalidate();

        this.dialog.dismiss();
    }
}
