package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.LightBulbClosingTimeDialog;
import com.telritra.android.maker.widget.TimerSettingDialog;

class LightBulbTimeFlagAck implements LightBulbClosingTimeDialog.OnBulbClickListener {

    final StoryMessageHandler handler;
    final LightBulbClosingTimeDialog bulbDialog;

    LightBulbTimeFlagAck(StoryMessageHandler h, LightBulbClosingTimeDialog dialog) {
        handler = h;
        bulbDialog = dialog;
    }

    @Override
    public void onBulbClick(int index) {
        // The bulb dialog is hidden while the timer dialog is up. It is reshown on any dismissal
        // of the timer dialog, whether or not a time was picked.
        bulbDialog.dismiss();

        TimerSettingDialog timerDialog = new TimerSettingDialog(
                handler.fragment.getActivity(), index, handler.fragment.layoutScene, handler.fragment.layoutScene.getDragVerticalStatus());

        timerDialog.setListener(new LightBulbTimeSetListener(this));
        timerDialog.setOnDismissListener(new LightBulbDialogDismissListener(this));
        timerDialog.show();
    }
}
