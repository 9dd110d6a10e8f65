package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.LightBulbClosingTimeDialog;
import com.telritra.android.maker.widget.OnSiteScoringDialog;

class LightBulbTimeFlagNak implements OnSiteScoringDialog.OnSiteScoringListener {

    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;

    LightBulbTimeFlagNak(StoryMessageHandler h, OnSiteScoringDialog dlg) {
        handler = h;
        dialog = dlg;
    }

    @Override
    public void close() {
        // Unlike ASRFlagNak3.close, this neither resets dialogShowing nor posts any
        // message.
        dialog.dismiss();
    }

    @Override
    public void confirm() {
        LightBulbClosingTimeDialog lightbulbDialog = new LightBulbClosingTimeDialog(
                handler.fragment.getActivity(), handler.fragment.layoutScene, handler.fragment.layoutScene.getDragVerticalStatus());

        // The listener is attached before show, so bulb clicks reach LightBulbPickerSelectListener
        // from the start.
        lightbulbDialog.setListener(new LightBulbPickerSelectListener(this, lightbulbDialog));
        dialog.dismiss();
        lightbulbDialog.show();
    }
}
