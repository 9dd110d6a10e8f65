/*
 * Last step of the error-icon path begun by PlayRecordCallback: after completeAfterFeedback
 * finishes, it repeats the parent's no-icon branch. It reads showPlay and the fragment through the
 * wait callback's parent.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.enums.FourCornersType;

class PlayRecordFinishCallback implements FragmentLearnStoryFive.CompletionCallback {
    final PlayRecordWaitCallback waitCallback;
    PlayRecordFinishCallback(PlayRecordWaitCallback waitCallback) {
        this.waitCallback = waitCallback;
    }
    @Override
    public void onComplete() {
        final boolean showPlay = waitCallback.parent.showPlay;
        // This branch must pick between the record button and playAnswerAnimation(false, 0, 0) the
        // same way as PlayRecordCallback's else branch.
        if (showPlay) {
            if (waitCallback.parent.fragment.fourCornersMode) {
                waitCallback.parent.fragment.showRecordButton(waitCallback.parent.fragment.btnPlayRecord, true,
                        (waitCallback.parent.fragment.childScene.getFourCornersType() == FourCornersType.POSITION_DEFAULT));
            } else {
                waitCallback.parent.fragment.showRecordButton(waitCallback.parent.fragment.btnPlayRecord, true, true);
            }
        } else {
            waitCallback.parent.fragment.playAnswerAnimation(false, 0, 0);
        }
    }
}
