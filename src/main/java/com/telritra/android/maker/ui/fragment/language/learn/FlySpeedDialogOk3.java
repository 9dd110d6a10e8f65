package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.InternalDurationDialog;

class FlySpeedDialogOk3 implements InternalDurationDialog.OnDurationSelectedListener {

    final StoryMessageHandler handler;

    FlySpeedDialogOk3(StoryMessageHandler h) {
        handler = h;
    }

    @Override
    public void onDurationConfirmed(int duration) {
        // FlyPit3AnimatorListener uses this value times 1000 as a delay in ms, but only when it is
        // above zero.
        handler.fragment.intervalSeconds = duration;
    }
}
