/*
 * Stores the duration confirmed in the interval dialog as the fragment's intervalSeconds, reaching
 * the fragment through the parent's handler.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.InternalDurationDialog;

/**
 * 时长选中
 */
class DurationSelectListener implements InternalDurationDialog.OnDurationSelectedListener {
    final FlyVoice2FlagNak parent;

    DurationSelectListener(FlyVoice2FlagNak parent) {
        this.parent = parent;
    }

    @Override
    public void onDurationConfirmed(int i) {
        parent.handler.fragment.intervalSeconds = i;
    }
}
