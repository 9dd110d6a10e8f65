/*
 * Keeps scene groups on disk, one resource version per call. Each load or save builds a fresh
 * SceneGroupRepository through openStore from the three shared path and storage helpers. It runs
 * the work on the disk executor and posts the outcome to the main thread through onMainThread.
 * Deleting the packet folder instead runs on the caller's thread. The fields are final and set
 * only in the constructor.
 */
package com.telritra.android.story.store;

import androidx.annotation.NonNull;

import com.telritra.android.api.SceneGroupApi;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.repository.RepositoryFactory;
import com.telritra.android.repository.SceneGroupRepository;
import com.telritra.android.storage.path.ArchiveResolver;
import com.telritra.android.storage.path.ResourceLoader;
import com.telritra.android.storage.path.SceneResolver;
import com.telritra.android.storage.path.SubjectPaths;
import com.telritra.android.util.AppExecutors;
import com.telritra.android.util.FileUtils;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Loads, saves and removes scene groups on disk. Loads and saves run on the disk executor and
 * answer on the main thread.
 */
public class ImageSource2 {
    /**
     * Runs every load and save, never the delete.
     */
    private final Executor diskIO;
    private final ArchiveResolver groupResolver;
    private final SceneResolver sceneResolver;
    private final ResourceLoader sceneStorage;

    public ImageSource2(@NonNull Executor diskIO, @NonNull SubjectPaths subjectPaths,
                        @NonNull ArchiveResolver groupResolver, @NonNull SceneResolver sceneResolver,
                        @NonNull ResourceLoader sceneStorage) {
        this.diskIO = diskIO;
        this.groupResolver = groupResolver;
        this.sceneResolver = sceneResolver;
        this.sceneStorage = sceneStorage;
    }

    /**
     * A new repository per call, bound to the given resource version. Building can throw
     * IOException, which the callers catch on the disk thread and turn into an error or failure
     * answer.
     */
    private SceneGroupRepository openStore(String resourceVersion) throws IOException {
        RepositoryFactory.SceneGroupRepositoryBuilder builder = RepositoryFactory.sceneGroupBuilder(resourceVersion);
        builder.withDataSource(groupResolver);
        builder.withPathResolver(sceneResolver);
        builder.withSceneStorage(sceneStorage);
        return builder.build();
    }

    public void saveGroup(final String resourceVersion, final SceneGroup sceneGroup,
                          final SceneGroupApi.SceneGroupCallback2 callback) {
        diskIO.execute(new Runnable() {
            @Override
            public void run() {
                // Any exception from opening or saving is kept and handed to onError; otherwise
                // the callback gets back the same group it was given.
                Exception error = null;
                try {
                    openStore(resourceVersion).saveSceneGroup(sceneGroup);
                } catch (Exception e) {
                    error = e;
                }
                // A final copy is needed so the inner runnable can read the outcome.
                final Exception failure = error;
                onMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            callback.onError(failure);
                        } else {
                            callback.onSuccess(sceneGroup);
                        }
                    }
                });
            }
        });
    }

    public void loadGroup(final String resourceVersion, final String subjectId, final String sceneGroupId,
                          final SceneGroupApi.SceneGroupCallback callback) {
        diskIO.execute(new Runnable() {
            @Override
            public void run() {
                // A thrown exception is only printed and leaves the group null, so both an error
                // and a missing group reach the callback as onFailure, with no cause.
                SceneGroup sceneGroup = null;
                try {
                    sceneGroup = openStore(resourceVersion).loadSceneGroup(subjectId, sceneGroupId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final SceneGroup group = sceneGroup;
                onMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (group == null) {
                            callback.onFailure();
                        } else {
                            callback.onSuccess(group);
                        }
                    }
                });
            }
        });
    }

    // Answers go to the main thread, where the screens that asked go on.
    private static void onMainThread(Runnable answer) {
        AppExecutors.getInstance().getMainThread().execute(answer);
    }

    // The packet copy of the group; the unpacked copy is removed by the caller.
    public void deleteGroupFiles(String resourceVersion, String subjectId, String sceneGroupId) {
        // Runs on the caller's thread, before this method returns, and gives no answer.
        FileUtils.deleteDirectory(groupResolver.getPacketGroupDir(subjectId, sceneGroupId));
    }
}
