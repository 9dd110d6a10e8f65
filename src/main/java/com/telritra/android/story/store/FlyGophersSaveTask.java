/*
 * Saves one fly gophers scene through a DAO opened from repoName, then posts
 * FlyGophersSuccessNotifier or FlyGophersFailNotifier to the main-thread executor of the
 * SceneRepository it holds. SceneRepository.saveFlyGophersScene builds it and queues it on the
 * disk IO executor, so the save runs off the main thread; a null callback means no outcome is
 * reported.
 */
package com.telritra.android.story.store;

import com.telritra.android.story.AppExecutorProvider;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.util.LogUtils;

class FlyGophersSaveTask implements Runnable {
    final SceneRepository sceneRepository;
    final String repoName;
    /**
     * SceneRepository fills these three with its sceneId, uid and childId, and run passes them to
     * the DAO in that same order.
     */
    final String uid;
    final String unitId;
    final String sceneId;
    final FlyGophersChildScene scene;
    final AppExecutorProvider.FlyGophersSaveCallback callback;

    FlyGophersSaveTask(SceneRepository sceneRepository, String repoName, String uid, String unitId,
                       String sceneId,
                       FlyGophersChildScene scene, AppExecutorProvider.FlyGophersSaveCallback callback) {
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
            sceneRepository.openDao(repoName).saveFlyGophersScene(uid, unitId, sceneId, scene);
        } catch (Exception e) {
            LogUtils.logDebug("\u4fdd\u5b58story\u5931\u8d25\uff1a" + e.getMessage());
            if (callback != null) {
                sceneRepository.executors.getMainThread().execute(new FlyGophersFailNotifier(this, e));
            }
            // Without this return a failed save would also post the success notifier.
            return;
        }
        if (callback != null) {
            sceneRepository.executors.getMainThread().execute(new FlyGophersSuccessNotifier(this));
        }
    }
}
