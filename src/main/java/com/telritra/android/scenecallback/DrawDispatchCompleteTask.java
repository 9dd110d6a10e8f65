/*
 * Runnable submitted by DrawCallbackWrapper; running it forwards the not-available outcome to the
 * wrapper's callback.
 */
package com.telritra.android.scenecallback;

class DrawDispatchCompleteTask implements Runnable{
    final DrawCallbackWrapper wrapper;
    DrawDispatchCompleteTask(DrawCallbackWrapper wrapper) {
        this.wrapper = wrapper;
    }
    @Override
    public void run() {
        wrapper.callback.onSceneNotAvailable();
    }
}
