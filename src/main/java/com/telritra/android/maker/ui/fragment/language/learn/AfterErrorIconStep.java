/*
 * Last step of the mode-zero error replay: once the error icon has shown, the fragment replays
 * using the starter's mode.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class AfterErrorIconStep implements FragmentLearnStoryFive.CompletionCallback {
    final ErrorIconStep step;

    AfterErrorIconStep(final ErrorIconStep step) {
        this.step = step;
    }

    @Override
    public void onComplete() {
        step.starter.fragment.replayAfterError(step.starter.mode);
    }
}
