package com.telritra.android.repository;

import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;

import java.io.IOException;

/**
 * 图景组仓库
 */
public interface SceneGroupRepository {

    // 保存图景组
    void saveSceneGroup(SceneGroup sceneGroup) throws IOException;

    // 删除图景组
    void deleteSceneGroup(SceneGroup sceneGroup) throws IOException;

    // 读取指定id的图景组
    SceneGroup loadSceneGroup(String subjectId, String sceneGroupId) throws IOException;

    // 读取的json
    String readSceneGroupJson(String subjectId, String sceneGroupId) throws IOException;

    // 添加程序包
    void addStory(SceneGroup sceneGroup, Story story) throws IOException;

    // 查找
    SceneGroup findSceneGroup(String subjectId, String sceneGroupId) throws IOException;
}
