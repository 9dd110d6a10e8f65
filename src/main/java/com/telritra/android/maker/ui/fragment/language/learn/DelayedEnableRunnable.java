/*
 * Calls setEnabled(true) on the animation view, video player, layout and both images reached
 * through the task's parent, so they take clicks again. It applies no delay of its own.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class DelayedEnableRunnable implements Runnable {
    
    final IconPlaybackTask iconPlaybackTask;
    
    DelayedEnableRunnable(IconPlaybackTask iconPlaybackTask) {
        this.iconPlaybackTask = iconPlaybackTask;
    }

    @Override
    public void run() {
        // 恢复按钮可用
        iconPlaybackTask.parent.lottieView.setEnabled(true);
        iconPlaybackTask.parent.videoPlayer.setEnabled(true);
        iconPlaybackTask.parent.layout.setEnabled(true);
        iconPlaybackTask.parent.firstImage.setEnabled(true);
        iconPlaybackTask.parent.secondImage.setEnabled(true);
    }
}
