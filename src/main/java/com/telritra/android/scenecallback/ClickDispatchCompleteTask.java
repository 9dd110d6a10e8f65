/*
 * Runnable submitted by ClickCallbackWrapper; running it forwards the not-available outcome to the
 * wrapper's callback.
 */
package com.telritra.android.scenecallback;

class ClickDispatchCompleteTask implements Runnable {
    final ClickCallbackWrapper wrapper;

    ClickDispatchCompleteTask(ClickCallbackWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        wrapper.callback.onSceneNotAvailable();
    }
}
