/*
 * Declares how scene folders and their config files are located, either under a subject's group
 * folder or under any given parent directory.
 */
package com.telritra.android.storage.path;

/**
 * description: 故事解体器
 */
public interface SceneResolver {
    String getGroupSceneConfigPath(String subjectId, String groupName, String sceneName);

    String getGroupSceneDir(String subjectId, String groupName, String sceneName);

    String getSceneDir(String parentDir, String sceneName); // 场景目录

    String getSceneConfigPath(String baseDir, String parentDirLabel, String parentDirName); // parentDirName：场景名
}
