package com.telritra.android.maker.data.bean.network;

import java.io.Serializable;

/**
 * One scene group of a published theme: its order and its maximum reset count (-1 for none).
 */
public class SceneGroupList implements Serializable {
    public Integer scene_group_index;
    public int max_reset_times;

    public SceneGroupList(Integer sceneGroupIndex, int maxResetTimes) {
        this.scene_group_index = sceneGroupIndex;
        this.max_reset_times = maxResetTimes;
    }
}
