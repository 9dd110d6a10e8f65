package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.OnSiteScoringDialog;
import com.telritra.android.maker.widget.RouletteVoiceDialog2;

/**
 * 分数确认对话框监听
 */
class RouletteVolumeNak implements OnSiteScoringDialog.OnSiteScoringListener {
    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;

    RouletteVolumeNak(StoryMessageHandler handler, OnSiteScoringDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void close() {

        // Only dismisses and changes no fragment state.
        dialog.dismiss();
    }

    @Override
    public void confirm() {
        RouletteVoiceDialog2 dialog1 = new RouletteVoiceDialog2(handler.fragment.getActivity(), handler.fragment.selectedScore, handler.fragment.dragConfig.getDragVerticalStatus());
        dialog1.setOnOptionSelectedListener(new RouletteScoreSelectListener( this));
        dialog1.show();
        dialog.dismiss();
    }


}
