package com.telritra.android.maker.ui.fragment.language.learn;

/**
 * Delayed task that finishes the GIF view of an inlay image icon without voice.
 *
 * <p>Scheduled with a 600&nbsp;ms delay.</p>
 */
class GifReplayTask implements Runnable {

    /** The owner loop listener. */
    final GifLoopListener loopListener;

    /**
     * @param loopListener the parent listener that owns the GIF state
     */
    GifReplayTask(GifLoopListener loopListener) {
        this.loopListener = loopListener;
    }

    @Override
    public void run() {
        // A new ReplayEndCallback is passed, so the playing flag clears only when finishGifView
        // reports completion.
        loopListener.fragment.finishGifView(
                loopListener.gifView,
                new ReplayEndCallback(this)
        );
    }
}
