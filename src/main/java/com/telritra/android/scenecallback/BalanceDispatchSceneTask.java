/*
 * Runnable submitted by BalanceCallbackWrapper; it keeps the loaded scene reference and, when run,
 * passes it unchanged to the wrapper's callback.
 */
package com.telritra.android.scenecallback;

import com.telritra.android.bean.BalanceChildScene;

class BalanceDispatchSceneTask implements Runnable {
    final BalanceCallbackWrapper wrapper;
    final BalanceChildScene scene;

    BalanceDispatchSceneTask(BalanceCallbackWrapper wrapper, BalanceChildScene scene) {
        this.wrapper = wrapper;
        this.scene = scene;
    }

    @Override
    public void run() {
        wrapper.callback.onSceneLoaded(this.scene);
    }
}
