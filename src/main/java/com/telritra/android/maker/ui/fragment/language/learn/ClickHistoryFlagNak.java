package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.OnSiteScoringDialog;
import com.telritra.android.maker.widget.ResetSettingDialog;

/**
 * Scoring-dialog listener that opens the reset dialog for the reading position. Close only
 * dismisses.
 */
class ClickHistoryFlagNak implements OnSiteScoringDialog.OnSiteScoringListener {

    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;

     ClickHistoryFlagNak(StoryMessageHandler handler, OnSiteScoringDialog d) {
        this.handler = handler;
        this.dialog = d;
    }

    @Override
    public void close() {
        dialog.dismiss();
    }

    @Override
    public void confirm() {
        // Preloaded with the current reading values, with mode 1. Confirmed values return through
        // ReadingPositionSaveListener.
        ResetSettingDialog reset = new ResetSettingDialog(handler.fragment.getActivity(), handler.fragment.readingTransparency, handler.fragment.readingX, handler.fragment.readingY,
                handler.fragment.readingScaleX, handler.fragment.readingScaleY, handler.fragment.readingRotation, 1,
                handler.fragment.dragSettings.getDragVerticalStatus());
        reset.setListener(new ReadingPositionSaveListener(this));
        reset.show();
        dialog.dismiss();
    }
}
