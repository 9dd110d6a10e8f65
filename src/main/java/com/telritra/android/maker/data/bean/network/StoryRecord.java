package com.telritra.android.maker.data.bean.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One recorded sentence of a speaking story as /app/scene/queryStory lists it: the record id, the
 * scene key ("group_order") it belongs to, the uploaded recording and its score.
 */
public class StoryRecord implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("scene_key")
    public String sceneKey;
    @SerializedName("audio_file_id")
    public String audioFileId;
    @SerializedName("audio_file_path")
    public String audioFilePath;
    @SerializedName("score")
    public int score;
}
