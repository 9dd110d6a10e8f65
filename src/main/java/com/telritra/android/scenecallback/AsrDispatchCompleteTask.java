/*
 * Runnable submitted by AsrCallbackWrapper that, when run, forwards the not-available outcome to
 * the wrapper's callback.
 */
package com.telritra.android.scenecallback;

class AsrDispatchCompleteTask implements Runnable{
    final AsrCallbackWrapper wrapper;
    AsrDispatchCompleteTask(AsrCallbackWrapper wrapper) {
        this.wrapper = wrapper;
    }
    @Override
    public void run() {
        wrapper.callback.onSceneNotAvailable();
    }
}
