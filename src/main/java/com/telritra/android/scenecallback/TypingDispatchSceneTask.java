/*
 * Runnable submitted by TypingCallbackWrapper that holds one loaded scene and, when run, passes
 * that same reference to the wrapper's callback.
 */
package com.telritra.android.scenecallback;

import com.telritra.android.bean.TypingChildScene;

class TypingDispatchSceneTask implements Runnable {

    final TypingCallbackWrapper wrapper;
    final TypingChildScene scene;

    TypingDispatchSceneTask(TypingCallbackWrapper wrapper, TypingChildScene scene) {
        this.wrapper = wrapper;
        this.scene = scene;
    }

    @Override
    public void run() {
        wrapper.callback.onSceneLoaded(this.scene);
    }
}
