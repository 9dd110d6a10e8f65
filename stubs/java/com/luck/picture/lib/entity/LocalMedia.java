// Stand-in for com.luck.picture.lib.entity.LocalMedia (PictureSelector 2.6.x): one picked item -
// its URI, a readable file path, its MIME type, and the cropped and compressed copies when the
// selection asked for them (null otherwise).
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String realPath;
    private final String mimeType;
    private final String cutPath;
    private final String compressPath;

    public LocalMedia(String path, String realPath, String mimeType, String cutPath, String compressPath) {
        this.path = path;
        this.realPath = realPath;
        this.mimeType = mimeType;
        this.cutPath = cutPath;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getCutPath() {
        return cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }
}
