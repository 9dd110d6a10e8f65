/*
 * Copies the six values confirmed in a ResetSettingDialog onto the fragment's layout fields,
 * without checking or clamping them. Those values are the line and word row counts, the line
 * spacing, and the left, right and top margins.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ResetSettingDialog;

class PianoHistoryFlagAck implements ResetSettingDialog.ResetSelectionListener {
    final StoryMessageHandler handler;

    PianoHistoryFlagAck(final StoryMessageHandler handler1) {
        handler = handler1;
    }

    @Override
    public void onConfirm(final int lineRows, final int wordRows, final int lineSpacing, final int left, final int right, final int top) {
        // Only fields are written here; this method invalidates or redraws no view.
        this.handler.fragment.lineRows = lineRows;
        this.handler.fragment.wordRows = wordRows;
        this.handler.fragment.lineSpacing = lineSpacing;
        this.handler.fragment.marginLeft = left;
        this.handler.fragment.marginRight = right;
        this.handler.fragment.marginTop = top;
    }
}
