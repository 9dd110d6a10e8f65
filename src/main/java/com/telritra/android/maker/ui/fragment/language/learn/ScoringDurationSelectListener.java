/*
 * Stores the seconds chosen in the duration dialog into the fragment's intervalSeconds field,
 * reached through the wrapped FlyVoice3FlagNak, writing the value as given without any range
 * check.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.InternalDurationDialog;

/**
 * 时长选择监听器
 * - onDurationConfirmed：设置间隔时长（秒）
 */
class ScoringDurationSelectListener implements InternalDurationDialog.OnDurationSelectedListener {
    final FlyVoice3FlagNak listener;
    
    ScoringDurationSelectListener(FlyVoice3FlagNak listener) {
        this.listener = listener;
    }
    
    @Override
    public void onDurationConfirmed(int seconds) {
        listener.handler.fragment.intervalSeconds = seconds;
    }
}
