package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.SpeedSelectDialog;

class FlySpeedDialogOk2 implements SpeedSelectDialog.OnSpeedSelectListener {
    final StoryMessageHandler handler;
    final SpeedSelectDialog speedDialog;

    FlySpeedDialogOk2(final StoryMessageHandler handler1, final SpeedSelectDialog speedDialog1) {
        handler = handler1;
        speedDialog = speedDialog1;
    }

    /**
     * Only stores the speed. Unlike SpeedPickedApplier, it does not rescale pit animation
     * durations.
     */
    @Override
    public void onSpeedSelected(final float speed) {
        this.handler.fragment.playSpeed = speed;
        this.speedDialog.dismiss();
    }
}
