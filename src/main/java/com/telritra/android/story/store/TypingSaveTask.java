/*
 * Saves one typing scene through a DAO opened from repoName, then posts TypingSuccessNotifier or
 * TypingFailNotifier to the main-thread executor of the SceneRepository it holds.
 * SceneRepository.saveTypingScene builds it and queues it on the disk IO executor, so the storage
 * work runs off the main thread; a null callback means the save goes unreported.
 */
package com.telritra.android.story.store;

import com.telritra.android.story.AppExecutorProvider;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.util.LogUtils;

class TypingSaveTask implements Runnable {
    final SceneRepository sceneRepository;
    final String repoName;
    /**
     * SceneRepository fills these three with its sceneId, uid and childId, and run passes them to
     * the DAO in that same order.
     */
    final String uid;
    final String unitId;
    final String sceneId;
    final TypingChildScene scene;
    final AppExecutorProvider.TypingSaveCallback callback;

    TypingSaveTask(SceneRepository sceneRepository, String repoName, String uid, String unitId,
                   String sceneId,
                   TypingChildScene scene, AppExecutorProvider.TypingSaveCallback callback) {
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
            sceneRepository.openDao(repoName).saveTypingScene(uid, unitId, sceneId, scene);
        } catch (Exception e) {
            LogUtils.logDebug("\u4fdd\u5b58\u6253\u5b57\u578b\u5b50\u9898\u5931\u8d25\uff1a" + e.getMessage());
            if (callback != null) {
                sceneRepository.executors.getMainThread().execute(new TypingFailNotifier(this, e));
            }
            // Without this return a failed save would also post the success notifier.
            return;
        }
        if (callback != null) {
            sceneRepository.executors.getMainThread().execute(new TypingSuccessNotifier(this));
        }
    }
}
