/*
 * Builds paths for scene folders, named scene_ plus the scene name, and their story.config file.
 * The folder sits either under a group directory from the wrapped ArchiveResolver or under any
 * base directory the caller gives.
 */
package com.telritra.android.storage.path.scene;

import com.telritra.android.storage.path.ArchiveResolver;
import com.telritra.android.storage.path.SceneResolver;

import java.io.File;

/**
 * description: 场景路径解析器
 */
public class StoryResolver implements SceneResolver {
    private ArchiveResolver groupResolver;

    public StoryResolver(ArchiveResolver resolver){
        this.groupResolver = resolver;
    }

    @Override
    public String getGroupSceneConfigPath(String subjectId, String groupName, String sceneName) {
        return getGroupSceneDir(subjectId,groupName,sceneName)+getConfigFileName();
    }

    @Override
    public String getGroupSceneDir(String subjectId, String groupName, String sceneName) {
        // With group dir "/r/scene_group_g/" and scene "s", this yields
        // "/r/scene_group_g/scene_s/".
        return groupResolver.getSubjectGroupDir(subjectId,groupName)+"scene_"+sceneName+File.separator;
    }

    @Override
    public String getSceneDir(String baseDir, String sceneName){
        // Appends a separator only when it is absent, so "/g" and "/g/" both give "/g/scene_s/".
        if(!baseDir.endsWith("/")){
            baseDir += File.separator;
        }
        return baseDir +"scene_"+sceneName+File.separator;
    }

    @Override
    public String getSceneConfigPath(String baseDir, String parentDirLabel, String parentDirName) {
        return getSceneDir(baseDir,parentDirName)+getConfigFileName();
    }

    /**
     * 页面配置文件名
     */
    public String getConfigFileName(){
        return "story.config";
    }
}
