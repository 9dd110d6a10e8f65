/*
 * Runnable submitted by BalanceCallbackWrapper; running it forwards the not-available outcome to
 * the wrapper's callback.
 */
package com.telritra.android.scenecallback;

class BalanceDispatchCompleteTask implements Runnable{
    final BalanceCallbackWrapper wrapper;
    BalanceDispatchCompleteTask(BalanceCallbackWrapper wrapper){
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        wrapper.callback.onSceneNotAvailable();
    }
}
