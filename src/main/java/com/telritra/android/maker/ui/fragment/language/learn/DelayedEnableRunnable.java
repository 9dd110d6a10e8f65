package com.telritra.android.maker.ui.fragment.language.learn;

/**
 * Re-enables buttons D, E, F, B and C together; no other button is touched.
 */
class DelayedEnableRunnable implements Runnable {
    
    final IconPlaybackTask iconPlaybackTask;
    
    DelayedEnableRunnable(IconPlaybackTask iconPlaybackTask) {
        this.iconPlaybackTask = iconPlaybackTask;
    }

    @Override
    public void run() {
        // 恢复按钮可用
        iconPlaybackTask.outer.buttonD.setEnabled(true);
        iconPlaybackTask.outer.buttonE.setEnabled(true);
        iconPlaybackTask.outer.buttonF.setEnabled(true);
        iconPlaybackTask.outer.buttonB.setEnabled(true);
        iconPlaybackTask.outer.buttonC.setEnabled(true);
    }
}
