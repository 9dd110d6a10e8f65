package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.OnSiteScoringDialog;
import com.telritra.android.maker.widget.ResetSettingDialog;

/**
 * Scoring-dialog listener that opens the reset dialog for the score position. Close only
 * dismisses.
 */
class RouletteHistoryFlagNak implements OnSiteScoringDialog.OnSiteScoringListener {

    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;

     RouletteHistoryFlagNak(StoryMessageHandler handler, OnSiteScoringDialog d) {
        this.handler = handler;
        this.dialog = d;
    }

    @Override
    public void close() {
        dialog.dismiss();
    }

    @Override
    public void confirm() {
        // Preloaded with the current score values, with mode 2. Confirmed values return through
        // ScorePositionSaveListener.
        ResetSettingDialog reset = new ResetSettingDialog(handler.fragment.getActivity(), handler.fragment.scoreTransparency,
                handler.fragment.scoreX, handler.fragment.scoreY,
                handler.fragment.scoreScaleX, handler.fragment.scoreScaleY, handler.fragment.scoreRotation, 2,
                handler.fragment.dragSettings.getDragVerticalStatus());
        reset.setListener(new ScorePositionSaveListener(this));
        reset.show();
        dialog.dismiss();
    }
}
