/*
 * Takes the six values confirmed in a ResetSettingDialog and stores them on the fragment reached
 * through the StoryMessageHandler, in the reading fields that ClickHistoryFlagNak.confirm reads
 * back when it opens a new ResetSettingDialog.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ResetSettingDialog;

class ClickHistoryFlagAck implements ResetSettingDialog.ResetSelectionListener {

    final StoryMessageHandler handler;

     ClickHistoryFlagAck(StoryMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onConfirm(
            int transparency,
            int x, int y,
            int scaleX, int scaleY,
            int rotation) {
        // Each value is stored exactly as the dialog passes it, with no range check, so an
        // out-of-range value becomes the starting value of the next dialog.
        handler.fragment.readingTransparency = transparency;
        handler.fragment.readingX = x;
        handler.fragment.readingY = y;
        handler.fragment.readingScaleX = scaleX;
        handler.fragment.readingScaleY = scaleY;
        handler.fragment.readingRotation = rotation;
    }
}
