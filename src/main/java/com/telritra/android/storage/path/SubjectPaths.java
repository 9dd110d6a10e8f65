package com.telritra.android.storage.path;

/**
 * description: 绘本主题路径存储接口
 */
public interface SubjectPaths {

    /**
     * Every per-subject path here is derived from subjectId alone; the directory getters return
     * strings ending in a separator.
     */
    String getPacketZipPath(String subjectId);  // 专题包Zip文件

    String getSimplifyDir(String subjectId); // 精简版专题

    String getSubjectConfigPath(String subjectId);   // 专题配置文件全路径

    String getSimplifyZipPath(String subjectId);    // 精简版专题Zip File

    String getSubjectRoot();    // 专题根目录

    String getSimplifyConfigPath(String subjectId);    // 精简版专题配置文件路径

    /**
     * Container for one subject; its config file and scene group directories are built on top of
     * this path.
     */
    String getSubjectDir(String subjectId);    // 专题目录容器

    String getPacketRoot();    // 专题包根目录
}
