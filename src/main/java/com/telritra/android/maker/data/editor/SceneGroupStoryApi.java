/*
 * Declares two operations on a SceneGroup, each answering through ResultCallback: one checks a
 * Story against the group and delivers a Boolean, the other delivers a Story.
 */
package com.telritra.android.maker.data.editor;

import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.callback.ResultCallback;

import java.util.List;

public interface SceneGroupStoryApi {

    void checkSceneGroupStory(SceneGroup sceneGroup, Story story, ResultCallback<Boolean> resultCallback);

    /**
     * 在专辑中创建绘本
     */
    void createStoryInGroup(SceneGroup sceneGroup, int value, String text, String secondText, List<String> texts, ResultCallback<Story> resultCallback);
}
