package com.telritra.android.maker.data.bean;

import com.telritra.android.bean.Story;

import java.io.Serializable;

/**
 * One story of a speaking group with the learner's recording: path is the local recording,
 * voiceUrl / voiceUrlId the uploaded one.
 */
public class SpeckProspect implements Serializable {

    public String id;
    public Story story;
    public String path;
    public String voiceUrl;
    public String voiceUrlId;
    public boolean like;
    public boolean statistics;
    public int score;
}
