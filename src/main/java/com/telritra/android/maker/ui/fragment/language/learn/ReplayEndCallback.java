package com.telritra.android.maker.ui.fragment.language.learn;

/**
 * Listener invoked after a delayed GIF view finish completes.
 *
 * <p>Resets the fragment's playing state.</p>
 */
class ReplayEndCallback implements FragmentLearnStoryFive.CompletionCallback {

    /** The parent replay task reference. */
    private final GifReplayTask replayTask;

    /**
     * @param replayTask the scheduled replay runnable
     */
    ReplayEndCallback(GifReplayTask replayTask) {
        this.replayTask = replayTask;
    }

    @Override
    public void onComplete() {
        // Reaches the fragment through the replay task and its loop listener, so both stay
        // referenced until the delay has run.
        replayTask.loopListener.fragment.setPlaying(false);
    }
}
