/*
 * Runnable submitted by DrawCallbackWrapper that holds one loaded scene and, when run, passes that
 * same reference to the wrapper's callback.
 */
package com.telritra.android.scenecallback;

import com.telritra.android.bean.DrawChildScene;

class DrawDispatchSceneTask implements Runnable {
    final DrawCallbackWrapper wrapper;
    final DrawChildScene scene;

    DrawDispatchSceneTask(DrawCallbackWrapper wrapper, DrawChildScene scene) {
        this.wrapper = wrapper;
        this.scene = scene;
    }

    @Override
    public void run() {
        wrapper.callback.onSceneLoaded(this.scene);
    }
}
