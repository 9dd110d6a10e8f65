/*
 * Runnable submitted by DragCallbackWrapper that holds one loaded scene and, when run, passes that
 * same reference to the wrapper's callback.
 */
package com.telritra.android.scenecallback;

import com.telritra.android.bean.DragChildScene;

class DragDispatchSceneTask implements Runnable {
    final DragCallbackWrapper wrapper;
    final DragChildScene scene;

    DragDispatchSceneTask(DragCallbackWrapper wrapper, DragChildScene scene) {
        this.wrapper = wrapper;
        this.scene = scene;
    }

    @Override
    public void run() {
        wrapper.callback.onSceneLoaded(this.scene);
    }
}
