/*
 * Runnable submitted by HamsterCallbackWrapper; it keeps the loaded scene reference and, when run,
 * passes it unchanged to the wrapper's callback.
 */
package com.telritra.android.scenecallback;

import com.telritra.android.bean.HamsterChildScene;

class HamsterDispatchSceneTask implements Runnable {
    final HamsterCallbackWrapper wrapper;
    final HamsterChildScene scene;

    HamsterDispatchSceneTask(HamsterCallbackWrapper wrapper, HamsterChildScene scene) {
        this.wrapper = wrapper;
        this.scene = scene;
    }

    @Override
    public void run() {
        wrapper.callback.onSceneLoaded(this.scene);
    }
}
