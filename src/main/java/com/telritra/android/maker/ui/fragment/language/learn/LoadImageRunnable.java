/*
 * Loads the picture at videoUrl into iconView with Glide, then shows iconView and hides the
 * player. If the task view's tag is "0", both are hidden instead. Glide loads the image in the
 * background, so iconView becomes visible before the image arrives.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;

class LoadImageRunnable implements Runnable {
    
    final IconPlaybackTask iconPlaybackTask;
    final ImageView iconView;
    final LearnStoryVideoPlayer player;
    final String videoUrl;

    LoadImageRunnable(IconPlaybackTask iconPlaybackTask, ImageView iconView, LearnStoryVideoPlayer player, String videoUrl) {
        this.iconPlaybackTask = iconPlaybackTask;
        this.iconView = iconView;
        this.player = player;
        this.videoUrl = videoUrl;
    }

    @Override
    public void run() {
        // 根据标签切换显示
        if (iconPlaybackTask.view.getTag() != null && iconPlaybackTask.view.getTag().toString().equals("0")) {
            iconView.setVisibility(View.GONE);
            player.setVisibility(View.GONE);
        } else if (iconPlaybackTask.view.getTag() != null && iconPlaybackTask.view.getTag().toString().length() > 0 &&
                !iconPlaybackTask.view.getTag().toString().equals("10")) {
            // The parent's fragment must have a context when this runs, because it is passed
            // straight to Glide.with.
            Glide.with(iconPlaybackTask.parent.fragment.getContext()).load(videoUrl).into(iconView);
            iconView.setVisibility(View.VISIBLE);
            player.setVisibility(View.GONE);
        } else {
            Glide.with(iconPlaybackTask.parent.fragment.getContext()).load(videoUrl).into(iconView);
            iconView.setVisibility(View.VISIBLE);
            player.setVisibility(View.GONE);
        }
    }
}
