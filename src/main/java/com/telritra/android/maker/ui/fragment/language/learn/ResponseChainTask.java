package com.telritra.android.maker.ui.fragment.language.learn;

/**
 * Task that hides the image response and then runs
 * {@link ResponseFinishCallback}.
 */
class ResponseChainTask implements Runnable {

    /** The parent play-finish listener. */
    final ResponseChainCallback chain;

    /**
     * @param chain the parent play-finish listener
     */
    ResponseChainTask(ResponseChainCallback chain) {
        this.chain = chain;
    }

    @Override
    public void run() {
        // Continuation is handed to hideImageResponse as a callback rather than run after this
        // call.
        chain.responseCallback.fragment.hideImageResponse(new ResponseFinishCallback(this));
    }
}
