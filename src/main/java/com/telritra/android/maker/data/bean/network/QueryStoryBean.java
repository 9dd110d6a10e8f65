package com.telritra.android.maker.data.bean.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One scene group of /app/scene/queryStory's answer with the speaking records made in it.
 */
public class QueryStoryBean implements Serializable {

    @SerializedName("scene_group_data")
    public List<StoryRecord> sceneGroupData;
}
