/*
 * Saves one balance scene through a DAO opened from repoName, then posts BalanceSuccessNotifier or
 * BalanceFailNotifier to the main-thread executor of the SceneRepository it holds.
 * SceneRepository.saveBalanceScene builds it and queues it on the disk IO executor, so the storage
 * work runs off the main thread; a null callback means the save happens silently.
 */
package com.telritra.android.story.store;

import com.telritra.android.story.AppExecutorProvider;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.util.LogUtils;

class BalanceSaveTask implements Runnable {
    final SceneRepository sceneRepository;
    final String repoName;
    /**
     * SceneRepository fills these three with its sceneId, uid and childId, and run hands them to
     * the DAO in that same order.
     */
    final String uid;
    final String unitId;
    final String sceneId;
    final BalanceChildScene scene;
    final AppExecutorProvider.BalanceSaveCallback callback;

    BalanceSaveTask(SceneRepository sceneRepository, String repoName, String uid, String unitId,
                    String sceneId,
                    BalanceChildScene scene, AppExecutorProvider.BalanceSaveCallback callback) {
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
            sceneRepository.openDao(repoName).saveBalanceScene(uid, unitId, sceneId, scene);
        } catch (Exception e) {
            LogUtils.logDebug("\u4fdd\u5b58story\u5931\u8d25\uff1a" + e.getMessage());
            // The notifiers call callback without a null check, so they are only created inside
            // these guards.
            if (callback != null) {
                sceneRepository.executors.getMainThread().execute(new BalanceFailNotifier(this, e));
            }
            return;
        }
        if (callback != null) {
            sceneRepository.executors.getMainThread().execute(new BalanceSuccessNotifier(this));
        }
    }
}
