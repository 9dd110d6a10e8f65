package com.telritra.android.maker.data.bean.network;

import java.io.Serializable;

/**
 * The server's answer to a watched-video count: whether the video may still be watched.
 */
public class VideoCountBean implements Serializable {
    private int canWatchVideo;

    public int getCanWatchVideo() {
        return canWatchVideo;
    }
}
