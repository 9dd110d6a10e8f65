package com.telritra.android.scenecallback;

import androidx.annotation.NonNull;

import com.telritra.android.api.SceneGroupApi;
import com.telritra.android.storage.path.ArchiveResolver;
import com.telritra.android.storage.path.ResourceLoader;
import com.telritra.android.storage.path.SceneResolver;
import com.telritra.android.storage.path.SubjectPaths;
import com.telritra.android.story.AppServices;
import com.telritra.android.story.FileSource;
import com.telritra.android.story.LocalSource;
import com.telritra.android.story.RemoteSource;

/**
 * The data the editing screens read and write: subjects, scene groups and child scenes, each
 * through its own source.
 */
public class ChildScenePresenter {
    private final LocalSource localSource;
    private final SceneResolver sceneResolver;
    private final RemoteSource remoteSource;
    private final SubjectPaths subjectPaths;
    private final ArchiveResolver groupResolver;
    private final FileSource groupSource;
    private final ResourceLoader sceneStorage;
    private final AppServices appServices;

    public ChildScenePresenter(@NonNull LocalSource localSource, @NonNull SceneResolver sceneResolver,
                               @NonNull RemoteSource remoteSource, @NonNull SubjectPaths subjectPaths,
                               @NonNull ArchiveResolver groupResolver, @NonNull FileSource groupSource,
                               @NonNull ResourceLoader sceneStorage, @NonNull AppServices appServices) {
        this.localSource = localSource;
        this.sceneResolver = sceneResolver;
        this.remoteSource = remoteSource;
        this.subjectPaths = subjectPaths;
        this.groupResolver = groupResolver;
        this.groupSource = groupSource;
        this.sceneStorage = sceneStorage;
        this.appServices = appServices;
    }

    public void loadSceneGroup(String resourceVersion, String subjectId, String sceneGroupId,
                               SceneGroupApi.SceneGroupCallback callback) {
        groupSource.loadGroup(resourceVersion, subjectId, sceneGroupId, callback);
    }
}
