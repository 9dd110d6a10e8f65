package com.telritra.android.maker.data.bean.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A file the school sets for the app (opening video, backgrounds, logo); type tells which.
 * localPath is set once the file has been downloaded.
 */
public class SchoolFileBean implements Serializable {
    @SerializedName("type")
    private int type;
    @SerializedName("file_path")
    private String filePath;
    @SerializedName("local_path")
    private String localPath;

    public int getType() {
        return type;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
