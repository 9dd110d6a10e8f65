/*
 * Runs when the fragment finishes preparing the ASR animation, which AsrAnimationListener2 starts
 * on animation start. It first calls handleAsrAnimationStart and then copies the listener's frame
 * range into the fragment. In subtask mode only the subtask range is recorded. Otherwise the range
 * becomes the ASR and answer range, and the fragment either pauses progress and handles a question
 * response or shows the commit-complete gif and sound, ending in NoResponseCallback.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.assets.MakerAssetIds;

class AnimationCompleteCallback implements FragmentLearnStoryFive.CompletionCallback {
    /**
     * Supplies the frame range and the fragment that every step writes to.
     */
    final AsrAnimationListener2 asrListener;

    AnimationCompleteCallback(AsrAnimationListener2 asrListener) {
        this.asrListener = asrListener;
    }

    @Override
    public void onComplete() {
        asrListener.fragment.handleAsrAnimationStart();

        if (asrListener.fragment.isSubtaskMode) {
            asrListener.fragment.subtaskStartFrame = asrListener.startFrame;
            asrListener.fragment.subtaskEndFrame = asrListener.endFrame;
        } else {
            asrListener.fragment.asrStartFrame = asrListener.startFrame;
            asrListener.fragment.answerStartFrame = asrListener.startFrame;
            asrListener.fragment.answerEndFrame = asrListener.endFrame;

            if (asrListener.fragment.dragScene.isQuestionRespond()) {
                asrListener.fragment.outputProgress.setPause(true);
                asrListener.fragment.handleQuestionRespond(asrListener.startFrame, false, null);
            } else {
                // Picks the English or Chinese confirmation sound by isEnglish(); both branches
                // use the same ok gif.
                int id = asrListener.fragment.isEnglish() ? R.raw.audio_commit_ok : R.raw.cn_audio_commit_ok;
                asrListener.fragment.showCommitComplete(8, asrListener.fragment.givAsrCommitComplete,
                        id, MakerAssetIds.okGifId, new NoResponseCallback(this));
            }
        }
    }
}
