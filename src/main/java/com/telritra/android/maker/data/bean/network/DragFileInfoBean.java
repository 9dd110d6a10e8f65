package com.telritra.android.maker.data.bean.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The file_detail of an uploaded drag-scene file: its MIME type ("image/…", "video/…").
 */
public class DragFileInfoBean implements Serializable {

    @SerializedName("file_type")
    private String fileType;

    public String getFileType() {
        return fileType;
    }
}
