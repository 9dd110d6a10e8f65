/*
 * Declares subject persistence: saving, updating and deleting a subject, attaching a scene group
 * to it, reading its raw JSON, and three lookups; every method may throw IOException.
 */
package com.telritra.android.repository;

import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Subject;

import java.io.IOException;

/**
 * 主题仓库
 */

public interface SubjectRepository {

    void saveSubject(Subject subject) throws IOException;

    void deleteSubject(Subject subject) throws IOException;

    void updateSubject(Subject subject) throws IOException;

    void addSceneGroup(Subject subject, SceneGroup sceneGroup) throws IOException;

    String readSubjectJson(String subjectId) throws IOException;

    // 加载指定subjectId的主体
    Subject loadSubject(String subjectId) throws IOException;

    // 查找指定subjectId包含指定sceneGroupId的主体
    Subject findSubject(String subjectId,String sceneGroupId) throws IOException;

    /**
     * Unlike the other two lookups, this one is keyed by a user name rather than a subject id.
     */
    Subject fetchSubject(String userName) throws IOException;
}
