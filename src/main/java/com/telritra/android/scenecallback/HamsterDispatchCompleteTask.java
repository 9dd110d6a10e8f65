/*
 * Runnable submitted by HamsterCallbackWrapper; running it forwards the not-available outcome to
 * the wrapper's callback.
 */
package com.telritra.android.scenecallback;

class HamsterDispatchCompleteTask implements Runnable{
    final HamsterCallbackWrapper wrapper;

    HamsterDispatchCompleteTask(HamsterCallbackWrapper wrapper){
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        wrapper.callback.onSceneNotAvailable();
    }
}
