/*
 * Stores the six values confirmed in a reset dialog as the fragment's reading-style settings,
 * going from parent to its handler and then to the fragment; the callback's argument order is
 * transparency, x, y, scaleX, scaleY, rotation.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ResetSettingDialog;

class ReadingPositionSaveListener implements ResetSettingDialog.ResetSelectionListener {

   final ClickHistoryFlagNak parent;

     ReadingPositionSaveListener(ClickHistoryFlagNak parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm(
            int transparency,
            int x, int y,
            int scaleX, int scaleY,
            int rotation) {

        // All six fields are replaced together; none keeps its earlier value.
        parent.handler.fragment.readingTransparency = transparency;
        parent.handler.fragment.readingX = x;
        parent.handler.fragment.readingY = y;
        parent.handler.fragment.readingScaleX = scaleX;
        parent.handler.fragment.readingScaleY = scaleY;
        parent.handler.fragment.readingRotation = rotation;
    }

}
