package com.telritra.android.maker.data.bean.local;

import com.telritra.android.maker.data.bean.network.TopicSelectedStatus;

/**
 * A scene group picked in a topic: its index, control type, the topic status and the row's uuid.
 */
public class SceneGroupOption {
    public String uuid;
    public int scene_group_index;
    public int control_type;
    public TopicSelectedStatus status;
}
