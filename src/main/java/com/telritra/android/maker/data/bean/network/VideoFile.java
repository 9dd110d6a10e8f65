package com.telritra.android.maker.data.bean.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An uploaded video file: its id on the server.
 */
public class VideoFile implements Serializable {
    @SerializedName("fid")
    public String fid;
}
