/*
 * Applies values confirmed in a reset dialog to the fragment's score-style fields through the
 * parent's handler, replacing transparency, position, scale and rotation in one call.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ResetSettingDialog;

class ScorePositionSaveListener implements ResetSettingDialog.ResetSelectionListener {

     ScorePositionSaveListener(RouletteHistoryFlagNak parent) {
        this.parent = parent;
    }

    /**
     * Set once at construction; the chain parent.handler.fragment is read on every confirm, so
     * each link must be non-null by then.
     */
    final  RouletteHistoryFlagNak parent;
    @Override
    public void onConfirm(int transparency, int x, int y, int scaleX, int scaleY, int rotation) {
        parent.handler.fragment.scoreTransparency = transparency;
        parent.handler.fragment.scoreX = x;
        parent.handler.fragment.scoreY = y;
        parent.handler.fragment.scoreScaleX = scaleX;
        parent.handler.fragment.scoreScaleY = scaleY;
        parent.handler.fragment.scoreRotation = rotation;
    }
}
