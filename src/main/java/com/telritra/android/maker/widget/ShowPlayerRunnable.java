/*
 * Runs after a status-1 replacement video's length plus its interval, and swaps the element back
 * from image to player. It calls setUp on the player with empty strings, hides the image view and
 * shows the player. If the tapped view's tag reads "0" when this runs, both views are hidden
 * instead.
 */
package com.telritra.android.maker.widget;

import android.view.View;
import android.widget.ImageView;

class ShowPlayerRunnable implements Runnable {

    final IconPlaybackRunnable playback;

    final ImageView imageView;

    final LearnStoryVideoPlayer videoPlayer;

    ShowPlayerRunnable(IconPlaybackRunnable iconPlaybackRunnable, ImageView imageView, LearnStoryVideoPlayer videoPlayer) {
        this.playback = iconPlaybackRunnable;
        this.imageView = imageView;
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void run() {
        if (playback.view.getTag() != null && playback.view.getTag().toString().equals("0")) {
            this.imageView.setVisibility(View.GONE);
            this.videoPlayer.setVisibility(View.GONE);
        } else if (playback.view.getTag() != null && playback.view.getTag().toString().length() > 0 && !playback.view.getTag().toString().equals("10")) {
            // The two non-"0" branches are identical, so null, empty, "10" and any other numeric
            // tag all end with the player visible.
            this.videoPlayer.setUp("", "");
            this.imageView.setVisibility(View.GONE);
            this.videoPlayer.setVisibility(View.VISIBLE);
        } else {
            this.videoPlayer.setUp("", "");
            this.imageView.setVisibility(View.GONE);
            this.videoPlayer.setVisibility(View.VISIBLE);
        }
    }
}
