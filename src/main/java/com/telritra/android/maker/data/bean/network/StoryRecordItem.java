package com.telritra.android.maker.data.bean.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One saved recording as /app/scene/saveStoryRecord answers it: the record id, its scene key
 * ("group_order") and the uploaded file.
 */
public class StoryRecordItem implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("scene_key")
    public String sceneKey;
    @SerializedName("audio_file_id")
    public String audioFileId;
    @SerializedName("audio_file_path")
    public String audioFilePath;
}
