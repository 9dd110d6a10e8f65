package com.telritra.android.maker.data.bean.local;

/**
 * One score commit of a scene (or a scene group's global T3) for a student: what the score
 * repository sends as the commit's form fields.
 */
public class CommitScoreBean {
    public String id;
    public String topic_id;
    public String user_id;
    public int type;
    public int is_locked;
    public int is_given_up;
    public int is_finish;
    public int scene_group_index;
    public String scene_key;
    public int stage2_result;
    public int stage3_score;
    public int stage3_manual_score;
    public int stage4_score;
    public int stage5_score;
    public int stage5_manual_score;
    public int stage5_direct_manual_score;
    public int week;
    public int year;
    public int input_duration_limit;
    public int input_duration;
    public int output_duration_limit;
    public int output_duration;
    public int sceneGroupProgress;
    public int sceneProgress;
    public int nextIconIsLocked;
    public int audio_file_id;
    public String voicePath;
}
