package com.telritra.android.maker.data.bean;

import com.telritra.android.bean.Language;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;

import java.io.Serializable;
import java.util.List;

/**
 * One scene group of a topic with the learner's results: a result per story, the group-wide T1-T3
 * result, and the lock/finish/reset state the server keeps for the group.
 */
public class SceneResultsGroup implements Serializable {

    public String id;
    public String topicId;
    public SceneGroup sceneGroup;
    public int sceneGroupIndex;
    public int sceneGroupProgress;
    public int sceneProgress;
    public int nextIconIsLocked;
    public List<SceneResult<Story>> sceneResults;
    public SceneResult<List<Story>> globalT1ToT3Result;
    public Resource video;
    public Resource background;
    public List<Language> languages;
    public int minAge;
    public int maxAge;
    public int starsCount;
    public boolean isLock;
    public boolean isFinish;
    public boolean isConfirm;
    public int resetCount;
    public int localResetCount;
}
