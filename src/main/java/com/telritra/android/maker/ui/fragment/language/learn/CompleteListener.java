/*
 * Advances the lesson once playback has finished. It calls nextStepFlagged when the fragment's
 * flaggedNextStep is set, and nextStep otherwise, passing the two values held by the owning
 * PlaybackCallback.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

/**
 * 播放完成监听器
 */
class CompleteListener implements FragmentLearnStoryFive.CompletionCallback {

    final PlaybackCallback parent;

    CompleteListener(PlaybackCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        if (parent.fragment.flaggedNextStep) {
            parent.fragment.nextStepFlagged(parent.firstValue, parent.secondValue, false);
        } else {
            parent.fragment.nextStep(parent.firstValue, parent.secondValue);
        }
    }
}
