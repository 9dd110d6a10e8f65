package com.telritra.android.maker.data.bean.theme;

import com.google.gson.annotations.SerializedName;
import com.telritra.android.maker.data.bean.Score;

/**
 * One scene result as /app/scene/querySceneResult lists it: the saved score (the same row
 * saveSceneResult answers) with the week and the progress the learner reached.
 */
public class ScoreData extends Score {

    public int year;
    public int week;
    @SerializedName("scene_group_progress")
    public int sceneGroupProgress;
    @SerializedName("scene_progress")
    public int sceneProgress;
    @SerializedName("next_icon_is_locked")
    public int nextIconIsLocked;
    /**
     * The star type the result was counted under (saveScore), 0 when not counted yet.
     */
    @SerializedName("summary_type")
    public int summaryType;
}
