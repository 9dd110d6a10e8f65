/*
 * Sets the player to loop videoUrl and shows it in place of iconView. If the task view's tag is
 * "0", both are hidden instead. It only sets the source and looping; nothing here starts playback.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.widget.ImageView;

import com.telritra.android.maker.widget.LearnStoryVideoPlayer;

class PlayVideoRunnable implements Runnable {
    
    final IconPlaybackTask iconPlaybackTask;
    final ImageView iconView;
    final LearnStoryVideoPlayer player;
    final String videoUrl;

    PlayVideoRunnable(IconPlaybackTask iconPlaybackTask, ImageView iconView, LearnStoryVideoPlayer player, String videoUrl) {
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
            player.setUp(videoUrl, "");
            // Looping is set after setUp, because setUp supplies the jzDataSource this field
            // belongs to.
            player.jzDataSource.looping = true;
            iconView.setVisibility(View.GONE);
            player.setVisibility(View.VISIBLE);
        } else {
            player.setUp(videoUrl, "");
            player.jzDataSource.looping = true;
            iconView.setVisibility(View.GONE);
            player.setVisibility(View.VISIBLE);
        }
    }
}
