/*
 * Runnable submitted by UploadCallbackWrapper; running it forwards the not-available outcome to
 * the wrapper's callback.
 */
package com.telritra.android.scenecallback;

class UploadDispatchCompleteTask implements Runnable {
    final UploadCallbackWrapper wrapper;

    UploadDispatchCompleteTask(UploadCallbackWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        wrapper.callback.onSceneNotAvailable();
    }
}
