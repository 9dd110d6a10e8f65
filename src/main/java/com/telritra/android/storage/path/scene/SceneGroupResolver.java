/*
 * Builds paths for scene-group folders, named scene_group_ plus the group name, and their
 * scene_group.config file. Subject-based paths start from the SubjectPaths subject directory,
 * packet-based ones from its packet zip path, and base-directory ones from any folder the caller
 * gives. Each config-path method appends the file name to its matching directory method.
 */
package com.telritra.android.storage.path.scene;

import com.telritra.android.storage.path.ArchiveResolver;
import com.telritra.android.storage.path.SubjectPaths;

import java.io.File;

/**
 * description: 场景分组路径解析器
 */
public class SceneGroupResolver implements ArchiveResolver {
    private SubjectPaths subjectPaths;

    public  SceneGroupResolver(SubjectPaths subjectPaths){
        this.subjectPaths = subjectPaths;
    }

    @Override
    public String getGroupConfigPath(String baseDir, String groupName) {
        return getGroupDir(baseDir,groupName) + getGroupConfigFileName();
    }

    @Override
    public String getPacketGroupConfigPath(String packetPath, String groupName) {
        return getPacketGroupDir(packetPath, groupName)+getGroupConfigFileName();
    }

    @Override
    public String getSubjectGroupDir(String subjectId, String groupName) {
        return subjectPaths.getSubjectDir(subjectId)+"scene_group_"+groupName+File.separator;
    }

    @Override
    public String getGroupDir(String baseDir,String groupName) {
        // Adds a separator only when it is missing, so "/x" and "/x/" both yield
        // "/x/scene_group_g/".
        if(!baseDir.endsWith("/")){
            baseDir += File.separator;
        }
        return baseDir+"scene_group_"+groupName+File.separator;
    }

    @Override
    public String getSubjectGroupConfigPath(String subjectId, String groupDirName) {
        return getSubjectGroupDir(subjectId,groupDirName)+getGroupConfigFileName();
    }

    public String getPacketGroupDir(String packetPath, String groupName) {
        // The packet path argument is passed to getPacketZipPath as its subject id.
        return subjectPaths.getPacketZipPath(packetPath) +"scene_group_"+groupName+File.separator;
    }

    /**
     * 分组配置文件名
     */
    public String getGroupConfigFileName(){
        return "scene_group.config";
    }
}
