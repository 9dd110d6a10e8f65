/*
 * Copies the transparency, position, scale and rotation confirmed in a reset dialog into the
 * fragment's default-style fields, reached through the parent's handler, overwriting whatever was
 * stored there.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ResetSettingDialog;

class DefaultPositionSaveListener implements ResetSettingDialog.ResetSelectionListener {

    final PianoHistoryFlagNak parent;

     DefaultPositionSaveListener(PianoHistoryFlagNak parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm(int transparency, int x, int y, int scaleX, int scaleY, int rotation) {
        // No range checks here: values land exactly as the dialog reports them.
        parent.handler.fragment.defaultTransparency = transparency;
        parent.handler.fragment.defaultX = x;
        parent.handler.fragment.defaultY = y;
        parent.handler.fragment.defaultScaleX = scaleX;
        parent.handler.fragment.defaultScaleY = scaleY;
        parent.handler.fragment.defaultRotation = rotation;
    }
}
