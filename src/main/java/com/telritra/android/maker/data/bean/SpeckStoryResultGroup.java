package com.telritra.android.maker.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One scene group of a speaking ("speck") story with the learner's recordings, and the
 * lock/finish/reset state the server keeps for the group.
 */
public class SpeckStoryResultGroup implements Serializable {

    public int sceneGroupIndex;
    public int sceneGroupProgress;
    public int sceneProgress;
    public List<SpeckProspect> prospects;
    public int starsCount;
    public boolean isLock;
    public boolean isFinish;
    public boolean isConfirm;
    public int resetCount;
    public int localResetCount;
}
