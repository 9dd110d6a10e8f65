/*
 * Ties one Icon to the views that present it: a content view, an ImageView play control and a
 * LearnStoryVideoPlayer, plus an int that records the video's play status.
 */
package com.telritra.android.maker.data.bean;

import android.view.View;
import android.widget.ImageView;

import com.telritra.android.bean.Icon;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;

public class EmbeddedIconBItemData {

    public Icon icon;
    public ImageView player;
    public LearnStoryVideoPlayer videoPlayer;
    public View contentView;
    /**
     * Play status starts at 0, and the code that sets it decides what each status value means.
     */
    public int videoPlayStatus = 0;

    public View getContentView() {
        return contentView;
    }

    public Icon getIcon() {
        return icon;
    }

    public ImageView getPlayer() {
        return player;
    }

    public int getVideoPlayStatus() {
        return videoPlayStatus;
    }

    public LearnStoryVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public void setPlayer(ImageView player) {
        this.player = player;
    }

    public void setVideoPlayStatus(int videoPlayStatus) {
        this.videoPlayStatus = videoPlayStatus;
    }

    public void setVideoPlayer(LearnStoryVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }
}
