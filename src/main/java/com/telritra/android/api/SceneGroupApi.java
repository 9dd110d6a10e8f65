/*
 * Declares the two answer shapes for a scene-group load or save: one reports a failure with no
 * detail, the other passes on the exception.
 */
package com.telritra.android.api;

import com.telritra.android.bean.SceneGroup;

/**
 * Answers of the scene-group loads and saves.
 */
public interface SceneGroupApi {

    interface SceneGroupCallback {
        void onSuccess(SceneGroup sceneGroup);

        void onFailure();
    }

    interface SceneGroupCallback2 {
        void onSuccess(SceneGroup sceneGroup);

        void onError(Exception e);
    }
}
