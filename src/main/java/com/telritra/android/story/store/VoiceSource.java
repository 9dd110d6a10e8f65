/*
 * Removes a subject's local copies, the simplified folder and the packet zip, both found through
 * SubjectPaths, on the caller's thread.
 */
package com.telritra.android.story.store;

import androidx.annotation.NonNull;

import com.telritra.android.storage.path.ArchiveResolver;
import com.telritra.android.storage.path.ResourceLoader;
import com.telritra.android.storage.path.SceneResolver;
import com.telritra.android.storage.path.SubjectPaths;
import com.telritra.android.util.FileUtils;

import java.util.concurrent.Executor;

/**
 * The local copies of a subject: its simplified folder and its packet archive.
 */
public class VoiceSource {
    private final Executor diskIO;
    private final SubjectPaths subjectPaths;

    public VoiceSource(@NonNull Executor diskIO, @NonNull SubjectPaths subjectPaths,
                       @NonNull ArchiveResolver groupResolver, @NonNull SceneResolver sceneResolver,
                       @NonNull ResourceLoader sceneStorage) {
        this.diskIO = diskIO;
        this.subjectPaths = subjectPaths;
    }

    /**
     * Deletes the simplified folder and then the zip; no result is reported, so the caller cannot
     * tell whether either existed.
     */
    public void deleteLocalSubject(String resourceVersion, String subjectId) {
        FileUtils.deleteDirectory(subjectPaths.getSimplifyDir(subjectId));
        FileUtils.deleteFile(subjectPaths.getPacketZipPath(subjectId));
    }
}
