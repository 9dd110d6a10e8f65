/*
 * Passes scene-group saves, loads and file removal straight to the wrapped ImageSource2 with the
 * same arguments. Threading, callbacks and error handling are all that store's, so loads and saves
 * answer later on the main thread.
 */
package com.telritra.android.story;

import androidx.annotation.NonNull;

import com.telritra.android.api.SceneGroupApi;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.story.store.ImageSource2;

/**
 * Scene-group files, kept by the wrapped store.
 */
public class FileSource {
    private final ImageSource2 groupStore;

    public FileSource(@NonNull ImageSource2 groupStore) {
        this.groupStore = groupStore;
    }

    public void saveGroup(String resourceVersion, SceneGroup sceneGroup, SceneGroupApi.SceneGroupCallback2 callback) {
        groupStore.saveGroup(resourceVersion, sceneGroup, callback);
    }

    public void loadGroup(String resourceVersion, String subjectId, String sceneGroupId, SceneGroupApi.SceneGroupCallback callback) {
        groupStore.loadGroup(resourceVersion, subjectId, sceneGroupId, callback);
    }

    /**
     * Runs at once on the caller's thread, unlike the load and save, and reports nothing back.
     */
    public void deleteGroupFiles(String resourceVersion, String subjectId, String sceneGroupId) {
        groupStore.deleteGroupFiles(resourceVersion, subjectId, sceneGroupId);
    }
}
