/*
 * Last step of the audio error chain: once the error icon finishes, the fragment replays with the
 * originating starter's mode.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class AudioAfterErrorIconStep implements FragmentLearnStoryFive.CompletionCallback {
    final AudioErrorIconStep step;

    AudioAfterErrorIconStep(final AudioErrorIconStep step) {
        this.step = step;
    }

    @Override
    public void onComplete() {
        step.step.starter.fragment.replayAfterError(step.step.starter.mode);
    }
}
