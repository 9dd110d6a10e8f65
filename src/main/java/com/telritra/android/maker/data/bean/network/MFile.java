package com.telritra.android.maker.data.bean.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An uploaded file: its id on the server and its URL.
 */
public class MFile implements Serializable {
    @SerializedName("fid")
    public String fid;
    @SerializedName("url")
    public String url;
}
