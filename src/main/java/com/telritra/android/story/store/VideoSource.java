/*
 * Reads and writes subjects on disk, answering asynchronous work on the main thread through
 * answer. fetchSubject and saveSubject go through a fresh SubjectRepository per call;
 * loadSubjectPack and getSceneGroupIndex parse config files directly with the one Gson kept here.
 * deleteSubject, the checks and the index run on the caller's thread.
 */
package com.telritra.android.story.store;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.Subject;
import com.telritra.android.repository.RepositoryFactory;
import com.telritra.android.repository.SubjectRepository;
import com.telritra.android.scene.loader.SceneGroupLoader;
import com.telritra.android.storage.path.ArchiveResolver;
import com.telritra.android.storage.path.ResourceLoader;
import com.telritra.android.storage.path.SceneResolver;
import com.telritra.android.storage.path.SubjectPaths;
import com.telritra.android.subject.SubjectDataSource;
import com.telritra.android.util.AppExecutors;
import com.telritra.android.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Reads and writes the subjects kept on disk. Loads and saves run on the disk executor and answer
 * on the main thread; the checks answer at once.
 */
public class VideoSource {
    private final Executor diskIO;
    private final SubjectPaths subjectPaths;
    private final SceneResolver sceneResolver;
    private final ArchiveResolver groupResolver;
    private final ResourceLoader sceneStorage;
    private final Gson gson;

    public VideoSource(@NonNull Executor diskIO, @NonNull SubjectPaths subjectPaths,
                       @NonNull SceneResolver sceneResolver, @NonNull ArchiveResolver groupResolver,
                       @NonNull ResourceLoader sceneStorage) {
        this.diskIO = diskIO;
        this.subjectPaths = subjectPaths;
        this.sceneResolver = sceneResolver;
        this.groupResolver = groupResolver;
        this.sceneStorage = sceneStorage;
        gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }

    /**
     * Built anew per call for the given version; building may throw IOException, caught by each
     * caller.
     */
    private SubjectRepository openStore(String resourceVersion) throws IOException {
        RepositoryFactory.SubjectRepositoryBuilder builder = RepositoryFactory.subjectBuilder(resourceVersion);
        builder.withThemePaths(subjectPaths);
        builder.withDataSource(groupResolver);
        builder.withPathResolver(sceneResolver);
        builder.withSceneStorage(sceneStorage);
        return builder.build();
    }

    public void fetchSubject(final String resourceVersion, final String subjectId,
                             final SubjectDataSource.LoadCallback<Subject> callback) {
        diskIO.execute(new Runnable() {
            @Override
            public void run() {
                Subject subject = null;
                try {
                    // Any exception leaves subject null, so a thrown error and a missing subject
                    // both reach the callback as onNotFound.
                    subject = openStore(resourceVersion).fetchSubject(subjectId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                answer(callback, subject);
            }
        });
    }

    // The simplified pack of a subject is read from its own config file, its groups from the pack's folder.
    public void loadSubjectPack(final String resourceVersion, final String subjectId,
                                final SubjectDataSource.LoadCallback<Subject> callback) {
        diskIO.execute(new Runnable() {
            @Override
            public void run() {
                Subject subject = null;
                try {
                    // A null from Gson makes the next getSceneGroups call throw, so the catch
                    // answers onNotFound.
                    subject = gson.fromJson(FileUtils.readTextOrAlternate(subjectPaths.getSimplifyConfigPath(subjectId)), Subject.class);
                    String packDir = subjectPaths.getSimplifyDir(subjectId);
                    SceneGroupLoader groupLoader = new SceneGroupLoader(sceneResolver, sceneStorage);
                    // Groups already in the parsed subject are dropped, so the list ends with one
                    // entry per id in sceneGroupUUIDs, in that order, each loaded from the pack
                    // folder.
                    subject.getSceneGroups().clear();
                    for (String sceneGroupId : subject.getSceneGroupUUIDs()) {
                        subject.getSceneGroups().add(groupLoader.loadScene(groupResolver.getGroupDir(packDir, sceneGroupId), groupResolver.getGroupConfigPath(packDir, sceneGroupId)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reset because the parse may have succeeded before a later step threw, so a
                    // half-built subject is never answered.
                    subject = null;
                }
                answer(callback, subject);
            }
        });
    }

    public void saveSubject(final Subject subject, final SubjectDataSource.LoadCallback<Subject> callback) {
        diskIO.execute(new Runnable() {
            @Override
            public void run() {
                Subject saved = null;
                try {
                    // The store is opened for the subject's own resourceFormatVersion; saved is
                    // set only when the save returns without throwing.
                    openStore(subject.getResourceFormatVersion()).saveSubject(subject);
                    saved = subject;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Subject result = saved;
                // A null callback skips the answer entirely. A failed save still answers through
                // onSuccess, passing null; onNotFound is not used here.
                if (callback != null) {
                    AppExecutors.getInstance().getMainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                }
            }
        });
    }

    // The subject read, or none, answered on the main thread, where the screens that asked go on.
    private static void answer(final SubjectDataSource.LoadCallback<Subject> callback, final Subject subject) {
        AppExecutors.getInstance().getMainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (subject == null) {
                    callback.onNotFound();
                } else {
                    callback.onSuccess(subject);
                }
            }
        });
    }

    /**
     * Checks only that the subject's config file exists, on the caller's thread; no content is
     * read.
     */
    public boolean hasSubject(String resourceVersion, String subjectId) {
        return FileUtils.fileExists(subjectPaths.getSubjectConfigPath(subjectId));
    }

    // Asked with a theme's id (the theme grid, the maker home): whether that subject is held here.
    public boolean hasSceneGroup(String resourceVersion, String subjectId) {
        return hasSubject(resourceVersion, subjectId);
    }

    public void deleteSubject(String resourceVersion, String subjectId) {
        try {
            // The repository's delete gets a new Subject built from the id alone; an IOException
            // is printed and the caller gets no sign of it.
            openStore(resourceVersion).deleteSubject(Subject.newInstance(subjectId));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Position of the group in its subject's sceneGroupUUIDs, or -1 when no subject holds it.
     */
    public int getSceneGroupIndex(String resourceVersion, String sceneGroupId) {
        // Scans the subject folders for the one holding this group's config, then looks the id up
        // in that subject's own list.
        String subjectId = findSubjectId(sceneGroupId);
        if (subjectId == null) {
            return -1;
        }
        try {
            Subject subject = gson.fromJson(FileUtils.readTextOrAlternate(subjectPaths.getSubjectConfigPath(subjectId)), Subject.class);
            // Example: sceneGroupUUIDs [a, b, c] gives 1 for b; a found subject whose list lacks
            // the id gives -1 through indexOf, as does a read or parse error.
            return subject == null ? -1 : subject.getSceneGroupUUIDs().indexOf(sceneGroupId);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    // The id of the subject whose folder ("subject_<id>") holds the group's config file.
    private String findSubjectId(String sceneGroupId) {
        // listFiles returns null when the root is missing, not a folder or unreadable, so no
        // subject can be found.
        File[] dirs = new File(subjectPaths.getSubjectRoot()).listFiles();
        if (dirs == null) {
            return null;
        }
        for (File dir : dirs) {
            // Folders are checked in listFiles order, which is unspecified; if two subjects hold
            // the same group id, whichever comes first wins.
            if (dir.isDirectory() && dir.getName().startsWith("subject_")
                    && FileUtils.fileExists(groupResolver.getGroupConfigPath(dir.getAbsolutePath(), sceneGroupId))) {
                // Example: a folder named subject_42 yields the id 42.
                return dir.getName().substring("subject_".length());
            }
        }
        return null;
    }
}
