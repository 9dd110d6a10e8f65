/*
 * Describes one file attached to a result, mapped to and from JSON by Gson through the
 * SerializedName keys; for example, JSON file_path goes into filePath and result_id into
 * result_id. The constructor fills only fileId, fileType and sort. The id, resultType, result_id,
 * filePath and fileDetail fields stay 0 or null until a setter sets them or parsed JSON fills
 * them.
 */
package com.telritra.android.maker.data.bean.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DragAttachFilesForT5 implements Serializable {
    /**
     * Four codes, 1 to 4, that tell photo uploads from video uploads and student uploads from
     * teacher uploads.
     */
    public static int UPLOAD_CHILD_SCENE_PHOTO_STUDENT = 1;
    public static int UPLOAD_CHILD_SCENE_PHOTO_TEACHER = 2;
    public static int UPLOAD_CHILD_SCENE_VIDEO_STUDENT = 3;
    public static int UPLOAD_CHILD_SCENE_VIDEO_TEACHER = 4;

    @SerializedName("id")
    private int id;

    @SerializedName("result_type")
    private int resultType;

    @SerializedName("result_id")
    private int result_id;

    @SerializedName("file_path")
    private String filePath;

    @SerializedName("file_id")
    private String fileId;

    @SerializedName("file_type")
    private int fileType;

    /**
     * Nested object parsed from the file_detail key; it is null when the JSON lacks that key or
     * when the object was built by the constructor.
     */
    @SerializedName("file_detail")
    private DragFileInfoBean fileDetail;

    @SerializedName("sort")
    private int sort;

    public DragAttachFilesForT5(String fileId, int fileType, int sort) {
        this.fileId = fileId;
        this.fileType = fileType;
        this.sort = sort;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public int getResult_id() {
        return result_id;
    }

    public void setResult_id(int result_id) {
        this.result_id = result_id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public DragFileInfoBean getFileDetail() {
        return fileDetail;
    }

    public void setFileDetail(DragFileInfoBean fileDetail) {
        this.fileDetail = fileDetail;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
