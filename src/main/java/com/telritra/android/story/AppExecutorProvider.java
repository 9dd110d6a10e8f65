/*
 * Declares a get method and a save method for each of nine child scene kinds. Gets are keyed by
 * repo, scene, optional user, child and question ids; saves use the same keys minus the question
 * id. Every method returns void, so results reach callers only through the callback interfaces
 * declared below: eighteen in all, one load and one save interface per kind. refreshScenes stands
 * apart, taking only a repo name and a unit id and no callback.
 */
package com.telritra.android.story;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;

/**
 * Loads and saves the child scenes of a story off the main thread. A load answers with the scene, or
 * with onSceneNotAvailable when it is missing or cannot be read; a save answers with its success or
 * its failure.
 */
public interface AppExecutorProvider {

    void refreshScenes(String repoName, @NonNull String unitId);

    void getDragScene(@NonNull String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
            @NonNull String questionId, @NonNull DragCallback callback);

    /**
     * Takes the scene itself in place of a questionId, so the key set is repo, scene, optional
     * user and child id. onSaveSuccess hands a DragChildScene back to the caller instead of a
     * return value.
     */
    void saveDragScene(String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
            @NonNull DragChildScene scene, DragSaveCallback callback);

    /**
     * Uses the same key pattern as getDragScene; only the scene type and the callback differ.
     */
    void getClickScene(@NonNull String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
            @NonNull String questionId, @NonNull ClickCallback callback);

    void saveClickScene(String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
            @NonNull ClickChildScene scene, ClickSaveCallback callback);

    void getTypingScene(@NonNull String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
            @NonNull String questionId, @NonNull TypingCallback callback);

    void saveTypingScene(String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
            @NonNull TypingChildScene scene, TypingSaveCallback callback);

    /**
     * Like every kind, FlyGophers keeps a get and save pair with matching key sets, so adding a
     * kind means adding both methods and both callback interfaces.
     */
    void getFlyGophersScene(@NonNull String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
            @NonNull String questionId, @NonNull FlyGophersCallback callback);

    void saveFlyGophersScene(String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
            @NonNull FlyGophersChildScene scene, FlyGophersSaveCallback callback);

    void getDrawScene(@NonNull String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
            @NonNull String questionId, @NonNull DrawCallback callback);

    void saveDrawScene(String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
            @NonNull DrawChildScene scene, DrawSaveCallback callback);

    void getBalanceScene(@NonNull String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
            @NonNull String questionId, @NonNull BalanceCallback callback);

    void saveBalanceScene(String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
            @NonNull BalanceChildScene scene, BalanceSaveCallback callback);

    void getHamsterScene(@NonNull String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
            @NonNull String questionId, @NonNull HamsterCallback callback);

    void saveHamsterScene(String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
            @NonNull HamsterChildScene scene, HamsterSaveCallback callback);

    /**
     * The Asr pair takes ASRChildScene while its callbacks are named Asr; the two names differ
     * only in letter case.
     */
    void getAsrScene(@NonNull String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
            @NonNull String questionId, @NonNull AsrCallback callback);

    void saveAsrScene(String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
            @NonNull ASRChildScene scene, AsrSaveCallback callback);

    void getUploadScene(@NonNull String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
            @NonNull String questionId, @NonNull UploadCallback callback);

    void saveUploadScene(String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
            @NonNull UploadChildScene scene, UploadSaveCallback callback);

    /**
     * Load callbacks carry no error value, so a missing scene and an unreadable one both end in
     * onSceneNotAvailable and a caller cannot tell them apart.
     */
    interface DragCallback {
        void onSceneLoaded(DragChildScene scene);

        void onSceneNotAvailable();
    }

    /**
     * Unlike load callbacks, save callbacks pass the Exception on failure so the cause can be
     * inspected, and on success they return the scene object.
     */
    interface DragSaveCallback {
        void onSaveSuccess(DragChildScene scene);

        void onSaveFailed(Exception e);
    }

    interface ClickCallback {
        void onSceneLoaded(ClickChildScene scene);

        void onSceneNotAvailable();
    }

    interface ClickSaveCallback {
        void onSaveSuccess(ClickChildScene scene);

        void onSaveFailed(Exception e);
    }

    interface TypingCallback {
        void onSceneLoaded(TypingChildScene scene);

        void onSceneNotAvailable();
    }

    interface TypingSaveCallback {
        void onSaveSuccess(TypingChildScene scene);

        void onSaveFailed(Exception e);
    }

    interface FlyGophersCallback {
        void onSceneLoaded(FlyGophersChildScene scene);

        void onSceneNotAvailable();
    }

    interface FlyGophersSaveCallback {
        void onSaveSuccess(FlyGophersChildScene scene);

        void onSaveFailed(Exception e);
    }

    interface DrawCallback {
        void onSceneLoaded(DrawChildScene scene);

        void onSceneNotAvailable();
    }

    interface DrawSaveCallback {
        void onSaveSuccess(DrawChildScene scene);

        void onSaveFailed(Exception e);
    }

    interface BalanceCallback {
        void onSceneLoaded(BalanceChildScene scene);

        void onSceneNotAvailable();
    }

    interface BalanceSaveCallback {
        void onSaveSuccess(BalanceChildScene scene);

        void onSaveFailed(Exception e);
    }

    interface HamsterCallback {
        void onSceneLoaded(HamsterChildScene scene);

        void onSceneNotAvailable();
    }

    interface HamsterSaveCallback {
        void onSaveSuccess(HamsterChildScene scene);

        void onSaveFailed(Exception e);
    }

    interface AsrCallback {
        void onSceneLoaded(ASRChildScene scene);

        void onSceneNotAvailable();
    }

    interface AsrSaveCallback {
        void onSaveSuccess(ASRChildScene scene);

        void onSaveFailed(Exception e);
    }

    interface UploadCallback {
        void onSceneLoaded(UploadChildScene scene);

        void onSceneNotAvailable();
    }

    /**
     * Every callback interface here declares only abstract methods, so an implementer must supply
     * both methods of each interface it uses.
     */
    interface UploadSaveCallback {
        void onSaveSuccess(UploadChildScene scene);

        void onSaveFailed(Exception e);
    }
}
