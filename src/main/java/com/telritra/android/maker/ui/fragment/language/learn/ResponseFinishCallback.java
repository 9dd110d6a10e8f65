package com.telritra.android.maker.ui.fragment.language.learn;

/**
 * Listener invoked after the image response has been hidden.
 *
 * <p>Continues with the values held by {@link ImageResponseCallback}.</p>
 */
class ResponseFinishCallback implements FragmentLearnStoryFive.CompletionCallback {

    /** The parent hide task. */
    private final ResponseChainTask task;

    /**
     * @param task the parent hide task
     */
    ResponseFinishCallback(ResponseChainTask task) {
        this.task = task;
    }

    @Override
    public void onComplete() {
        // Passes the stored values unchanged, the same call ImageResponseCallback makes when no
        // image-response icon exists.
        task.chain.responseCallback.fragment.playAnswerAnimation(
                task.chain.responseCallback.visible,
                task.chain.responseCallback.first,
                task.chain.responseCallback.second
        );
    }
}
