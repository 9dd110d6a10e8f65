/*
 * Runnable submitted by ClickCallbackWrapper that holds one loaded scene and, when run, passes
 * that same reference to the wrapper's callback.
 */
package com.telritra.android.scenecallback;

import com.telritra.android.bean.ClickChildScene;

class ClickDispatchSceneTask implements Runnable{
    final ClickCallbackWrapper wrapper;
    final ClickChildScene scene;
    ClickDispatchSceneTask(ClickCallbackWrapper wrapper, ClickChildScene scene) {
        this.wrapper = wrapper;
        this.scene = scene;
    }

    @Override
    public void run() {
        wrapper.callback.onSceneLoaded(this.scene);
    }
}
