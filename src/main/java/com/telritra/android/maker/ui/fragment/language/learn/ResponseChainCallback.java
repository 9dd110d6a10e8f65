package com.telritra.android.maker.ui.fragment.language.learn;

/**
 * Listener invoked after the image-response icons have been played.
 *
 * <p>Runs the next step of the image-response sequence through
 * {@link ResponseChainTask}.</p>
 */
class ResponseChainCallback implements FragmentLearnStoryFive.CompletionCallback {

    /** The parent image-response callback. */
    final ImageResponseCallback responseCallback;

    /**
     * @param responseCallback the parent image-response callback
     */
    ResponseChainCallback(ImageResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    @Override
    public void onComplete() {
        // The next step goes through runOnUi rather than running inline in this completion
        // callback.
        responseCallback.fragment.postTask(new ResponseChainTask(this));
    }
}
