/*
 * Keeps a subject's config as one JSON file at the path SubjectPaths gives for its id. Saving and
 * updating both rewrite that file, and deleting removes the subject's whole folder. Loading parses
 * the JSON, discards any scene groups it held, and rebuilds them from the scene-group repository
 * by walking sceneGroupUUIDs. That list therefore decides which groups come back and in what
 * order. Adding a group appends to both lists and rewrites the file.
 */
package com.telritra.android.repository.story;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Subject;
import com.telritra.android.repository.SceneGroupRepository;
import com.telritra.android.repository.SubjectRepository;
import com.telritra.android.scene.loader.LocalSceneGroupRepository;
import com.telritra.android.storage.path.ArchiveResolver;
import com.telritra.android.storage.path.ResourceLoader;
import com.telritra.android.storage.path.SceneResolver;
import com.telritra.android.storage.path.SubjectPaths;
import com.telritra.android.util.FileUtils;

import java.io.IOException;

/**
 * 基于文件资源的专题仓库: the subject config is one JSON file under its subject folder, and its
 * scene groups are read back through the scene-group repository in sceneGroupUUIDs order.
 */
public class SubjectRepositoryImpl implements SubjectRepository {
    private SubjectPaths themePaths;
    private SceneGroupRepository groupRepository;
    private Gson gson;

    public SubjectRepositoryImpl(SubjectPaths themePaths, SceneResolver pathResolver, ArchiveResolver dataSource, ResourceLoader sceneStorage) {
        this.themePaths = themePaths;
        this.groupRepository = new LocalSceneGroupRepository(dataSource, pathResolver, sceneStorage);
        gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }

    @Override
    public void saveSubject(Subject subject) throws IOException {
        // Parent folders are created first so the config of a new subject can be written.
        String path = themePaths.getSubjectConfigPath(subject.getId());
        FileUtils.createParentDirs(path);
        FileUtils.writeText(path, gson.toJson(subject));
    }

    @Override
    public void deleteSubject(Subject subject) throws IOException {
        FileUtils.deleteDirectory(themePaths.getSubjectDir(subject.getId()));
    }

    @Override
    public void updateSubject(Subject subject) throws IOException {
        saveSubject(subject);
    }

    @Override
    public void addSceneGroup(Subject subject, SceneGroup sceneGroup) throws IOException {
        // The order is 1-based and is counted before the append. For example, a subject with 2
        // groups gives the new group order 3.
        sceneGroup.setOrder(subject.getSceneGroups().size() + 1);
        subject.addSceneGroupUUIDs(sceneGroup.getId());
        subject.addSceneGroup(sceneGroup);
        // The subject is changed in memory before the write, so a failed write leaves the object
        // ahead of the file.
        updateSubject(subject);
    }

    @Override
    public String readSubjectJson(String subjectId) throws IOException {
        return FileUtils.readTextOrAlternate(themePaths.getSubjectConfigPath(subjectId));
    }

    @Override
    public Subject loadSubject(String subjectId) throws IOException {
        Subject subject = gson.fromJson(readSubjectJson(subjectId), Subject.class);
        // Gson gives null for null or empty text, so the caller gets null here rather than an
        // exception.
        if (subject == null) {
            return null;
        }
        // Groups stored inside the JSON are discarded. Only the UUID list decides which groups
        // load, and a UUID listed twice loads its group twice.
        subject.getSceneGroups().clear();
        for (String sceneGroupId : subject.getSceneGroupUUIDs()) {
            // Whatever loadSceneGroup returns is added as is, so this list stays aligned with
            // sceneGroupUUIDs.
            subject.getSceneGroups().add(groupRepository.loadSceneGroup(subjectId, sceneGroupId));
        }
        return subject;
    }

    @Override
    public Subject findSubject(String subjectId, String sceneGroupId) throws IOException {
        Subject subject = loadSubject(subjectId);
        // The whole subject, with all of its groups, is loaded before the membership check, even
        // when sceneGroupId is not listed.
        if (subject == null || !subject.getSceneGroupUUIDs().contains(sceneGroupId)) {
            return null;
        }
        return subject;
    }

    @Override
    public Subject fetchSubject(String subjectId) throws IOException {
        // Behaves exactly like loadSubject, including returning null.
        return loadSubject(subjectId);
    }
}
