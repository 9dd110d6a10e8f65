/*
 * Holds the one AppExecutorProvider given at construction and hands it back from getSceneStore;
 * nothing else is kept.
 */
package com.telritra.android.story;

import androidx.annotation.NonNull;

/**
 * Hands out the child-scene store.
 */
public class AppServices {
    private final AppExecutorProvider sceneStore;

    public AppServices(@NonNull AppExecutorProvider sceneStore) {
        this.sceneStore = sceneStore;
    }

    public AppExecutorProvider getSceneStore() {
        return sceneStore;
    }
}
