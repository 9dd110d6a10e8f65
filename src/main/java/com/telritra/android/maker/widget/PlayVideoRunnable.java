/*
 * Runs after a status-2 replacement element's interval and switches that element from its image to
 * its replacement video. The player is set up with the path, its data source is marked looping,
 * and only then is the player shown in place of the image. If the tapped view's tag reads "0" when
 * this runs, both the image and the player are hidden instead.
 */
package com.telritra.android.maker.widget;

import android.view.View;
import android.widget.ImageView;

class PlayVideoRunnable implements Runnable {

    final IconPlaybackRunnable playback;

    final ImageView imageView;

    final LearnStoryVideoPlayer videoPlayer;

    final String path;

    PlayVideoRunnable(IconPlaybackRunnable iconPlaybackRunnable, ImageView imageView, LearnStoryVideoPlayer videoPlayer, String path) {
        this.playback = iconPlaybackRunnable;
        this.imageView = imageView;
        this.videoPlayer = videoPlayer;
        this.path = path;
    }

    @Override
    public void run() {
        if (playback.view.getTag() != null && playback.view.getTag().toString().equals("0")) {
            this.imageView.setVisibility(View.GONE);
            this.videoPlayer.setVisibility(View.GONE);
        } else if (playback.view.getTag() != null && playback.view.getTag().toString().length() > 0 && !playback.view.getTag().toString().equals("10")) {
            this.videoPlayer.setUp(path, "");
            this.videoPlayer.jzDataSource.looping = true;
            this.imageView.setVisibility(View.GONE);
            this.videoPlayer.setVisibility(View.VISIBLE);
        } else {
            this.videoPlayer.setUp(path, "");
            this.videoPlayer.jzDataSource.looping = true;
            this.imageView.setVisibility(View.GONE);
            this.videoPlayer.setVisibility(View.VISIBLE);
        }
    }
}
