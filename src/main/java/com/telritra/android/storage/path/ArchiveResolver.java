/*
 * Declares lookups that turn a base folder, packet path or subject id plus a group name into that
 * group's folder path or its config file path.
 */
package com.telritra.android.storage.path;

/**
 * description: 场景分组路径解析
 */
public interface ArchiveResolver {

    String getGroupConfigPath(String baseDir, String groupName);

    String getPacketGroupConfigPath(String packetPath, String groupName);

    String getSubjectGroupDir(String subjectId, String groupName);  // 专题下的分组目录

    String getGroupDir(String baseDir, String groupName);

    String getSubjectGroupConfigPath(String subjectId, String groupDirName);  // 专题下的分组配置文件

    String getPacketGroupDir(String packetPath, String groupName);  // 专题包下的分组目录
}
