/*
 * Copies the duration confirmed in the interval dialog into the fragment's internalDurationSeconds
 * field and does nothing else.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.InternalDurationDialog;

class FlySpeedDialogOk4 implements InternalDurationDialog.OnDurationSelectedListener {

    final StoryMessageHandler handler;

     FlySpeedDialogOk4(StoryMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onDurationConfirmed(int duration) {
        handler.fragment.internalDurationSeconds = duration;
    }
}
