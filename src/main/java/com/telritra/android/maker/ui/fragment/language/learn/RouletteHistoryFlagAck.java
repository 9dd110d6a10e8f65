/*
 * Used as a ResetSettingDialog listener; onConfirm only assigns fields on the handler's fragment
 * and reads nothing back.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ResetSettingDialog;

/**
 * Writes confirmed values into the score fields, like ScorePositionSaveListener, but holds the
 * handler directly.
 */
class RouletteHistoryFlagAck implements ResetSettingDialog.ResetSelectionListener {

    final  StoryMessageHandler handler;

     RouletteHistoryFlagAck(StoryMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onConfirm(
                          int transparency,
                          int x, int y,
                          int scaleX, int scaleY,
                          int rotation) {
        // Each argument goes to the field of the same name. RouletteHistoryFlagNak preloads the
        // reset dialog from these fields, so the next open shows these values.
        handler.fragment.scoreTransparency = transparency;
        handler.fragment.scoreX = x;
        handler.fragment.scoreY = y;
        handler.fragment.scoreScaleX = scaleX;
        handler.fragment.scoreScaleY = scaleY;
        handler.fragment.scoreRotation = rotation;
    }
}
