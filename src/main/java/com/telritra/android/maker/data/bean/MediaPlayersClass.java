/*
 * Pairs an android.media.MediaPlayer with an iconGroupId string so each player can be matched to
 * an icon group; getMediaPlayer returns null until setMediaPlayer runs.
 */
package com.telritra.android.maker.data.bean;

import android.media.MediaPlayer;

public class MediaPlayersClass {


    private MediaPlayer mediaPlayer;
    private String iconGroupId;

    public String getIconGroupId() {
        return iconGroupId;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setIconGroupId(String iconGroupId) {
        this.iconGroupId = iconGroupId;
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }


}
