/*
 * Saves one hamster scene through a DAO opened from repoName, then posts HamsterSuccessNotifier or
 * HamsterFailNotifier to the main-thread executor of the SceneRepository it holds.
 * SceneRepository.saveHamsterScene builds it and queues it on the disk IO executor, so run works
 * off the main thread; with a null callback the save is silent.
 */
package com.telritra.android.story.store;

import com.telritra.android.story.AppExecutorProvider;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.util.LogUtils;

class HamsterSaveTask implements Runnable {
    final SceneRepository sceneRepository;
    final String repoName;
    /**
     * SceneRepository fills these three with its sceneId, uid and childId, and run passes them to
     * the DAO in that same order.
     */
    final String uid;
    final String unitId;
    final String sceneId;
    final HamsterChildScene scene;
    final AppExecutorProvider.HamsterSaveCallback callback;

    HamsterSaveTask(SceneRepository sceneRepository, String repoName, String uid, String unitId,
                    String sceneId,
                    HamsterChildScene scene, AppExecutorProvider.HamsterSaveCallback callback) {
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
            sceneRepository.openDao(repoName).saveHamsterScene(uid, unitId, sceneId, scene);
        } catch (Exception e) {
            LogUtils.logDebug("\u4fdd\u5b58story\u5931\u8d25\uff1a" + e.getMessage());
            // The notifiers call callback without a null check, so they are only created inside
            // these guards.
            if (callback != null) {
                sceneRepository.executors.getMainThread().execute(new HamsterFailNotifier(this, e));
            }
            return;
        }
        if (callback != null) {
            sceneRepository.executors.getMainThread().execute(new HamsterSuccessNotifier(this));
        }
    }
}
