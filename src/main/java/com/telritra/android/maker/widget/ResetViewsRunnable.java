/*
 * Re-enables the icon image views, Lottie view, video player and container that
 * IconPlaybackRunnable disabled, once the embedded data's duration has passed. It reaches them
 * through the playback's listener, so it acts on exactly the views that were disabled.
 */
package com.telritra.android.maker.widget;

class ResetViewsRunnable implements Runnable {

    final IconPlaybackRunnable playback;

    ResetViewsRunnable(IconPlaybackRunnable iconPlaybackRunnable) {
        this.playback = iconPlaybackRunnable;
    }

    @Override
    public void run() {
        this.playback.listener.imageView.setEnabled(true);
        this.playback.listener.secondImageView.setEnabled(true);
        this.playback.listener.lottieView.setEnabled(true);
        this.playback.listener.videoPlayer.setEnabled(true);
        this.playback.listener.frameLayout.setEnabled(true);
    }
}
