package com.telritra.android.maker.ui.fragment.language.learn;

/**
 * Listener invoked after the GIF view of an inlay image icon has been finished.
 *
 * <p>Resets the fragment's playing state.</p>
 */
class EndStateCallback implements FragmentLearnStoryFive.CompletionCallback {

    /** The parent loop listener. */
    private final GifLoopListener loopListener;

    /**
     * @param loopListener the parent listener that owns the GIF
     */
    EndStateCallback(GifLoopListener loopListener) {
        this.loopListener = loopListener;
    }

    @Override
    public void onComplete() {
        // Used only for an inlay icon with a voice, once both GIF and voice are done.
        loopListener.fragment.setPlaying(false);
    }
}
