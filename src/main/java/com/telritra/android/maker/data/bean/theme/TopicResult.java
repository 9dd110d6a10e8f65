package com.telritra.android.maker.data.bean.theme;

import com.telritra.android.maker.data.bean.SceneResultsGroup;

import java.util.List;

/**
 * A student's results for a topic, one group per scene group.
 */
public class TopicResult {
    public List<SceneResultsGroup> sceneResultsGroups;
}
