/*
 * Holds a video element's shown frame and play mode as two settable enums. Both are @Expose
 * fields, and both stay null until they are set.
 */
package com.telritra.android.bean;

import com.google.gson.annotations.Expose;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.PlayVideoType;

/**
 * How a video element is shown: its frame and how it plays.
 */
public class VideoIcon {

    @Expose
    private FrameType frameType;

    @Expose
    private PlayVideoType playVideoType;

    public FrameType getFrameType() {
        return frameType;
    }

    public void setFrameType(FrameType frameType) {
        this.frameType = frameType;
    }

    public PlayVideoType getPlayVideoType() {
        return playVideoType;
    }

    public void setPlayVideoType(PlayVideoType playVideoType) {
        this.playVideoType = playVideoType;
    }
}
