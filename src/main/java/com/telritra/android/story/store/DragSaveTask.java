/*
 * Saves one drag scene through a DAO opened from repoName, then posts DragSuccessNotifier or
 * DragFailNotifier to the main-thread executor of the SceneRepository it holds.
 * SceneRepository.saveDragScene builds it and queues it on the disk IO executor, so the save runs
 * off the main thread; with a null callback nothing is reported.
 */
package com.telritra.android.story.store;

import com.telritra.android.story.AppExecutorProvider;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.util.LogUtils;

class DragSaveTask implements Runnable {
    final SceneRepository sceneRepository;
    final String repoName;
    /**
     * SceneRepository fills these three with its sceneId, uid and childId, and run passes them to
     * the DAO in that same order.
     */
    final String storyId;
    final String unitId;
    final String uid;
    final DragChildScene scene;
    final AppExecutorProvider.DragSaveCallback callback;

    DragSaveTask(SceneRepository sceneRepository, String repoName, String storyId, String unitId,
                 String uid,
                 DragChildScene scene, AppExecutorProvider.DragSaveCallback callback) {
        this.sceneRepository = sceneRepository;
        this.repoName = repoName;
        this.storyId = storyId;
        this.unitId = unitId;
        this.uid = uid;
        this.scene = scene;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            sceneRepository.openDao(repoName).saveDragScene(storyId, unitId, uid, scene);
        } catch (Exception e) {
            LogUtils.logDebug("\u4fdd\u5b58story\u5931\u8d25\uff1a" + e.getMessage());
            if (callback != null) {
                sceneRepository.executors.getMainThread().execute(new DragFailNotifier(this, e));
            }
            // Without this return a failed save would also post the success notifier.
            return;
        }
        if (callback != null) {
            sceneRepository.executors.getMainThread().execute(new DragSuccessNotifier(this));
        }
    }
}
