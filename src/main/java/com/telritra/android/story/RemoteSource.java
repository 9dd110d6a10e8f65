/*
 * Fronts the subjects kept on disk. Loads, checks, deletes and the group index go straight to the
 * VideoSource, so loads answer later on the main thread while checks and the index answer at once.
 * Only saving also reaches the SubjectRepository.
 */
package com.telritra.android.story;

import androidx.annotation.NonNull;

import com.telritra.android.bean.Subject;
import com.telritra.android.story.store.VideoSource;
import com.telritra.android.subject.SubjectDataSource;
import com.telritra.android.subject.repository.SubjectRepository;

/**
 * Subjects: the disk store answers the loads and checks; a saved subject is also handed to the
 * subject source.
 */
public class RemoteSource {
    private final SubjectRepository subjectSource;
    private final VideoSource subjectStore;

    public RemoteSource(@NonNull SubjectRepository subjectSource, @NonNull VideoSource subjectStore) {
        this.subjectSource = subjectSource;
        this.subjectStore = subjectStore;
    }

    public void fetchSubject(String resourceVersion, String subjectId, SubjectDataSource.LoadCallback<Subject> callback) {
        subjectStore.fetchSubject(resourceVersion, subjectId, callback);
    }

    public void loadSubjectPack(String resourceVersion, String subjectId, SubjectDataSource.LoadCallback<Subject> callback) {
        subjectStore.loadSubjectPack(resourceVersion, subjectId, callback);
    }

    public void saveSubject(Subject subject, SubjectDataSource.LoadCallback<Subject> callback) {
        // The repository gets the subject first, with no callback, so the caller's callback is
        // answered only by the disk store's save, on the main thread once the write has run.
        subjectSource.saveSubject(subject, null);
        subjectStore.saveSubject(subject, callback);
    }

    public boolean hasSubject(String resourceVersion, String subjectId) {
        return subjectStore.hasSubject(resourceVersion, subjectId);
    }

    /**
     * The id given here reaches VideoSource.hasSceneGroup, which checks for a subject config under
     * that id.
     */
    public boolean hasSceneGroup(String resourceVersion, String sceneGroupId) {
        return subjectStore.hasSceneGroup(resourceVersion, sceneGroupId);
    }

    public void deleteSubject(String resourceVersion, String subjectId) {
        subjectStore.deleteSubject(resourceVersion, subjectId);
    }

    public int getSceneGroupIndex(String resourceVersion, String sceneGroupId) {
        return subjectStore.getSceneGroupIndex(resourceVersion, sceneGroupId);
    }
}
