/*
 * Stories are addressed by subject id, scene group id and uuid. A copy takes the source triple
 * plus a target subject and scene group. Every operation may throw IOException.
 */
package com.telritra.android.repository;

import com.telritra.android.bean.Story;

import java.io.IOException;

/**
 * 程序仓库
 */
public interface StoryEditor {

    void saveStory(Story story) throws IOException;

    void persistStory(Story story) throws IOException;

    Story createStory(String subjectId, String sceneGroupId, String uuid) throws IOException;

    Story copyStory(String originalSubjectId, String originalSceneGroupId, String originalUUID, String subjectId, String sceneGroupId) throws IOException;
}
