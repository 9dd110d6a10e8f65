/*
 * Shows the player with an empty source in place of iconView. If the task view's tag is "0", both
 * are hidden instead. Unlike PlayVideoRunnable it takes no URL and sets no looping. Both non-"0"
 * branches are the same, so a null or "10" tag still shows the player.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.widget.ImageView;

import com.telritra.android.maker.widget.LearnStoryVideoPlayer;

class ShowVideoRunnable implements Runnable {
    
    final IconPlaybackTask iconPlaybackTask;
    final ImageView iconView;
    final LearnStoryVideoPlayer player;

    ShowVideoRunnable(IconPlaybackTask iconPlaybackTask, ImageView iconView, LearnStoryVideoPlayer player) {
        this.iconPlaybackTask = iconPlaybackTask;
        this.iconView = iconView;
        this.player = player;
    }

    @Override
    public void run() {
        // 根据标签切换显示
        if (iconPlaybackTask.view.getTag() != null && iconPlaybackTask.view.getTag().toString().equals("0")) {
            iconView.setVisibility(View.GONE);
            player.setVisibility(View.GONE);
        } else if (iconPlaybackTask.view.getTag() != null && iconPlaybackTask.view.getTag().toString().length() > 0 &&
                !iconPlaybackTask.view.getTag().toString().equals("10")) {
            // Empty strings give the player no video to load.
            player.setUp("", "");
            iconView.setVisibility(View.GONE);
            player.setVisibility(View.VISIBLE);
        } else {
            player.setUp("", "");
            iconView.setVisibility(View.GONE);
            player.setVisibility(View.VISIBLE);
        }
    }
}
