/*
 * The handler is kept rather than the view, so each confirm reads the fragment's current
 * rightAndErrorIm.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.widget.OnSiteScoringDialog;

/**
 * Flips the selected state of the right-and-error view on confirm. Close leaves it unchanged.
 */
class DragRightWrongFlagNak implements OnSiteScoringDialog.OnSiteScoringListener {
     DragRightWrongFlagNak(StoryMessageHandler handler, OnSiteScoringDialog d) {
        this.handler = handler;
        this.dialog = d;
    }

    final  StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;

    @Override
    public void close() {
        dialog.dismiss();
    }

    @Override
    public void confirm() {
        View rightAndErrorIm = handler.fragment.rightAndErrorIm;
        // Two confirms in a row return the view to its first state.
        rightAndErrorIm.setSelected(
                !rightAndErrorIm.isSelected());    //                      toggle

        // Dismissed after the toggle, so the view has its new state before the dialog closes.
        dialog.dismiss();
    }
}
