package com.telritra.android.maker.data.bean.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The stored file behind an attached T5 file (DragAttachFilesForT5.file_detail); fileType is its
 * MIME type, e.g. "image/jpeg" or "video/mp4".
 */
public class DragFileInfoBean implements Serializable {
    @SerializedName("content_type")
    private String fileType;

    public String getFileType() {
        return fileType;
    }
}
