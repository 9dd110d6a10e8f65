/*
 * Saves one draw scene through a DAO opened from repoName, then posts DrawSuccessNotifier or
 * DrawFailNotifier to the main-thread executor of the SceneRepository it holds.
 * SceneRepository.saveDrawScene builds it and queues it on the disk IO executor, so the storage
 * work stays off the main thread; a null callback leaves the save unreported.
 */
package com.telritra.android.story.store;

import com.telritra.android.story.AppExecutorProvider;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.util.LogUtils;

class DrawSaveTask implements Runnable {
    final SceneRepository sceneRepository;
    final String repoName;
    /**
     * SceneRepository fills these three with its sceneId, uid and childId, and run hands them to
     * the DAO in the same order.
     */
    final String uid;
    final String unitId;
    final String sceneId;
    final DrawChildScene scene;
    final AppExecutorProvider.DrawSaveCallback callback;

    DrawSaveTask(SceneRepository sceneRepository, String repoName, String uid, String unitId,
                 String sceneId,
                 DrawChildScene scene, AppExecutorProvider.DrawSaveCallback callback) {
        this.sceneRepository = sceneRepository;
        this.repoName = repoName;
        this.uid = uid;
        this.unitId = unitId;
        this.sceneId = sceneId;
        this.scene = scene;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            sceneRepository.openDao(repoName).saveDrawScene(uid, unitId, sceneId, scene);
        } catch (Exception e) {
            LogUtils.logDebug("\u4fdd\u5b58story\u5931\u8d25\uff1a" + e.getMessage());
            // The notifiers call callback without a null check, so they are only created inside
            // these guards.
            if (callback != null) {
                sceneRepository.executors.getMainThread().execute(new DrawFailNotifier(this, e));
            }
            return;
        }
        if (callback != null) {
            sceneRepository.executors.getMainThread().execute(new DrawSuccessNotifier(this));
        }
    }
}
