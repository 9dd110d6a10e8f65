/*
 * Runnable submitted by FlyGophersCallbackWrapper that holds one loaded scene and, when run,
 * passes that same reference unchanged to the wrapper's callback.
 */
package com.telritra.android.scenecallback;

import com.telritra.android.bean.FlyGophersChildScene;

class FlyGophersDispatchSceneTask implements Runnable {
    final FlyGophersCallbackWrapper wrapper;
    final FlyGophersChildScene scene;

    FlyGophersDispatchSceneTask(FlyGophersCallbackWrapper wrapper, FlyGophersChildScene scene) {
        this.wrapper = wrapper;
        this.scene = scene;
    }

    @Override
    public void run() {
        wrapper.callback.onSceneLoaded(this.scene);
    }
}
