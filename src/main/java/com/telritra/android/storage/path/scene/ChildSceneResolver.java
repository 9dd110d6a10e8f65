/*
 * Builds paths for child-scene folders, named child_scene_ plus the name, and their
 * child_scene.config file. The folder can sit under a given parent scene directory, or under a
 * subject's group scene directory that the wrapped SceneResolver supplies. Each file-path method
 * appends the config name to its matching directory method.
 */
package com.telritra.android.storage.path.scene;

import com.telritra.android.storage.path.ResourceLoader;
import com.telritra.android.storage.path.SceneResolver;

import java.io.File;

/**
 * description: 子专题子目录
 */
public class ChildSceneResolver implements ResourceLoader {
    private SceneResolver sceneResolver;

    public ChildSceneResolver(SceneResolver resolver){
        sceneResolver = resolver;
    }

    @Override
    public String getAssetDir(String parentSceneDir, String childSceneName) {
        // Adds a separator only when it is missing, so "/a/b" and "/a/b/" both give
        // "/a/b/child_scene_x/".
        if(!parentSceneDir.endsWith("/")){
            parentSceneDir += File.separator;
        }
        return parentSceneDir +"child_scene_"+ childSceneName +File.separator;
    }

    @Override
    public String getDirectory(String subjectPath, String groupDirName, String storyDirName, String childSceneDirName) {
        // Joined directly onto whatever the resolver returns, with no separator check.
        return sceneResolver.getGroupSceneDir(subjectPath,groupDirName,storyDirName) +"child_scene_"+ childSceneDirName +File.separator;
    }

    @Override
    public String getFilePath(String subjectPath, String groupDirName, String storyDirName, String childSceneDirName) {
        return getDirectory(subjectPath,groupDirName,storyDirName,childSceneDirName) + getConfigFileName();
    }

    @Override
    public String getScenePath(String parentSceneDir, String childSceneDirName) {
        return getAssetDir(parentSceneDir,childSceneDirName) + getConfigFileName();
    }

    // 页面配置文件名
    public String getConfigFileName(){
        return "child_scene.config";
    }
}
