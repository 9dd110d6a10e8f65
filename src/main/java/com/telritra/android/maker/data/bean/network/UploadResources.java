package com.telritra.android.maker.data.bean.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An uploaded resource package: its file id on the server.
 */
public class UploadResources implements Serializable {
    @SerializedName("id")
    public String id;
}
