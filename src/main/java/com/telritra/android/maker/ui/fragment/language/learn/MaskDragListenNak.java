package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.widget.OnSiteScoringDialog;

/**
 * Confirming flips the third countdown bulb's selected state and shows or hides the drag-listen
 * mask along with it. Closing only dismisses the dialog.
 */
class MaskDragListenNak implements OnSiteScoringDialog.OnSiteScoringListener {
    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;

    MaskDragListenNak(StoryMessageHandler handler, OnSiteScoringDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void close() {
        dialog.dismiss();
    }

    @Override
    public void confirm() {
        // A vertical status of 1 turns the mask icon by -90 degrees. Any other status leaves it at
        // 0.
        if (handler.fragment.dragLayout.getDragVerticalStatus() == 1) {
            handler.fragment.maskDragListenIm.setRotation(-90);
        } else {
            handler.fragment.maskDragListenIm.setRotation(0);
        }
        // The mask is visible exactly while the bulb is selected.
        if (handler.fragment.lightBulbCountDown3.isSelected()) {
            handler.fragment.maskDragListenView.setVisibility(View.GONE);
            handler.fragment.lightBulbCountDown3.setSelected(false);
        } else {
            handler.fragment.maskDragListenView.setVisibility(View.VISIBLE);
            handler.fragment.lightBulbCountDown3.setSelected(true);
        }
        dialog.dismiss();
    }
}
