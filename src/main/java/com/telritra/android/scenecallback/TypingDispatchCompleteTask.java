/*
 * Runnable submitted by TypingCallbackWrapper; running it forwards the not-available outcome to
 * the wrapper's callback.
 */
package com.telritra.android.scenecallback;

class TypingDispatchCompleteTask implements Runnable{

    final TypingCallbackWrapper wrapper;
    TypingDispatchCompleteTask(TypingCallbackWrapper wrapper){
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        wrapper.callback.onSceneNotAvailable();
    }
}
