/*
 * Runnable submitted by AsrCallbackWrapper that holds one loaded scene and, when run, hands that
 * same object to the wrapper's callback.
 */
package com.telritra.android.scenecallback;

import com.telritra.android.bean.ASRChildScene;

class AsrDispatchSceneTask implements Runnable {
    final AsrCallbackWrapper wrapper;
    final ASRChildScene scene;

    AsrDispatchSceneTask(AsrCallbackWrapper wrapper, ASRChildScene sene) {
        this.wrapper = wrapper;
        this.scene = sene;
    }

    @Override
    public void run() {
        wrapper.callback.onSceneLoaded(this.scene);
    }
}
