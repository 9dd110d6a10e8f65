/*
 * Stores the picked speed in the fragment's playSpeed, which FlyVoice1FlagNak.confirm maps back to
 * a preselected option, then closes the dialog.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.SpeedDialog;

class FlySpeedDialogOk2 implements SpeedDialog.OnSpeedSelectListener {
    final StoryMessageHandler handler;
    final SpeedDialog speedDialog;

    FlySpeedDialogOk2(final StoryMessageHandler handler1, final SpeedDialog speedDialog1) {
        handler = handler1;
        speedDialog = speedDialog1;
    }

    @Override
    public void onSpeedSelect(final float speed) {
        this.handler.fragment.playSpeed = speed;
        this.speedDialog.dismiss();
    }
}
