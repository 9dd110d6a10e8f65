/*
 * Runnable submitted by FlyGophersCallbackWrapper; running it forwards the not-available outcome
 * to the wrapper's callback, read at run time.
 */
package com.telritra.android.scenecallback;

class FlyGophersDispatchCompleteTask implements Runnable{
    final FlyGophersCallbackWrapper wrapper;
    FlyGophersDispatchCompleteTask(FlyGophersCallbackWrapper wrapper){
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        wrapper.callback.onSceneNotAvailable();
    }
}
