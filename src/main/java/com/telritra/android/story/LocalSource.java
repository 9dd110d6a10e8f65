package com.telritra.android.story;

import androidx.annotation.NonNull;

import com.telritra.android.story.store.VoiceSource;

/**
 * The local copies of subjects, kept by the wrapped store.
 */
public class LocalSource {
    private final VoiceSource localStore;

    public LocalSource(@NonNull VoiceSource localStore) {
        this.localStore = localStore;
    }

    public void deleteLocalSubject(String resourceVersion, String subjectId) {
        localStore.deleteLocalSubject(resourceVersion, subjectId);
    }
}
