/*
 * Runs after a replacement element's interval when its status is neither 1 nor 2, and shows its
 * replacement image. Glide loads the path into the image view using the dialog's context, and the
 * video player is hidden. If the tapped view's tag reads "0" when this runs, both views are hidden
 * instead.
 */
package com.telritra.android.maker.widget;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

class ShowImageRunnable implements Runnable {

    final IconPlaybackRunnable playback;

    final ImageView imageView;

    final LearnStoryVideoPlayer videoPlayer;

    final String path;

    ShowImageRunnable(IconPlaybackRunnable iconPlaybackRunnable, ImageView imageView, LearnStoryVideoPlayer videoPlayer, String path) {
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
            Glide.with(playback.listener.dialog.getContext()).load(path).into(this.imageView);
            this.imageView.setVisibility(View.VISIBLE);
            this.videoPlayer.setVisibility(View.GONE);
        } else {
            Glide.with(playback.listener.dialog.getContext()).load(path).into(this.imageView);
            this.imageView.setVisibility(View.VISIBLE);
            this.videoPlayer.setVisibility(View.GONE);
        }
    }
}
