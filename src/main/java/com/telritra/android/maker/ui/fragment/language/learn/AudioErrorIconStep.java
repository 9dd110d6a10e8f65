/*
 * Runs after the guide that followed the rating sound. It shows the error response icon and hands
 * completion to the audio replay step.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.bean.IconType;

class AudioErrorIconStep implements FragmentLearnStoryFive.CompletionCallback {
    final AudioFinishedCallback step;

    AudioErrorIconStep(final AudioFinishedCallback step) {
        this.step = step;
    }

    @Override
    public void onComplete() {
        step.starter.fragment.showResponseIcon(IconType.ErrorImageResponseIcon, new AudioAfterErrorIconStep(this));
    }
}
