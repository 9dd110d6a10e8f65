/*
 * Runnable submitted by DragCallbackWrapper; running it forwards the not-available outcome to the
 * wrapper's callback.
 */
package com.telritra.android.scenecallback;

class DragDispatchCompleteTask implements Runnable{
    final DragCallbackWrapper wrapper;
    DragDispatchCompleteTask(DragCallbackWrapper wrapper) {
        this.wrapper = wrapper;
    }
    @Override
    public void run() {
        wrapper.callback.onSceneNotAvailable();
    }
}
