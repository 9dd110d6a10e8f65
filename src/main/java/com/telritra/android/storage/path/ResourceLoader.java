package com.telritra.android.storage.path;

/**
 * Where a child scene of a scene lives: its folder (the scene's assets) and its config file, either
 * below a scene folder or below a story of a scene group of a subject.
 */
public interface ResourceLoader {

    String getAssetDir(String parentSceneDir, String childSceneName);

    String getScenePath(String parentSceneDir, String childSceneDirName);

    String getDirectory(String subjectPath, String groupDirName, String storyDirName, String childSceneDirName);

    String getFilePath(String subjectPath, String groupDirName, String storyDirName, String childSceneDirName);
}
