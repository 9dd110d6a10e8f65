/*
 * Saves one click scene through a DAO opened from repoName, then posts ClickSuccessNotifier or
 * ClickFailNotifier to the main-thread executor of the SceneRepository it holds.
 * SceneRepository.saveClickScene builds it and queues it on the disk IO executor, so run works off
 * the main thread; a null callback turns the save into a silent one.
 */
package com.telritra.android.story.store;

import com.telritra.android.story.AppExecutorProvider;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.util.LogUtils;

class ClickSaveTask implements Runnable {
    final SceneRepository sceneRepository;
    final String repoName;
    /**
     * SceneRepository fills these with its unitId, uid and childId, and run passes them to the DAO
     * in that order.
     */
    final String unitId;
    final String uid;
    final String childId;
    final ClickChildScene scene;
    final AppExecutorProvider.ClickSaveCallback callback;

    ClickSaveTask(SceneRepository sceneRepository, String repoName, String unitId,
                  String uid, String childId, ClickChildScene scene,
                  AppExecutorProvider.ClickSaveCallback callback) {
        this.sceneRepository = sceneRepository;
        this.repoName = repoName;
        this.unitId = unitId;
        this.uid = uid;
        this.childId = childId;
        this.scene = scene;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            sceneRepository.openDao(repoName).saveClickScene(unitId, uid, childId, scene);
        } catch (Exception e) {
            LogUtils.logDebug("\u4fdd\u5b58story\u5931\u8d25\uff1a" + e.getMessage());
            if (callback != null) {
                sceneRepository.executors.getMainThread().execute(new ClickFailNotifier(this, e));
            }
            // Returning here keeps a failed save from also reaching onSaveSuccess.
            return;
        }
        if (callback != null) {
            sceneRepository.executors.getMainThread().execute(new ClickSuccessNotifier(this));
        }
    }
}
