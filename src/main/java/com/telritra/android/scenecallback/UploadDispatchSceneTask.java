/*
 * Runnable submitted by UploadCallbackWrapper that holds one loaded scene and, when run, passes
 * that same reference to the wrapper's callback.
 */
package com.telritra.android.scenecallback;

import com.telritra.android.bean.UploadChildScene;

class UploadDispatchSceneTask implements Runnable {
    final UploadCallbackWrapper wrapper;
    final UploadChildScene scene;

    UploadDispatchSceneTask(UploadCallbackWrapper wrapper, UploadChildScene scene) {
        this.wrapper = wrapper;
        this.scene = scene;
    }

    @Override
    public void run() {
        wrapper.callback.onSceneLoaded(this.scene);
    }
}
