/*
 * Second link of the delayed submit chain. After ScoreSaveCallback's commit completes, it commits
 * the same star count again and hands completion to SaveUploadDoneCallback.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class SaveThenUploadCallback implements FragmentLearnStoryFive.CompletionCallback {
    final ScoreSaveCallback scoreSave;

    SaveThenUploadCallback(ScoreSaveCallback scoreSaveCallback) {
        this.scoreSave = scoreSaveCallback;
    }

    @Override
    public void onComplete() {
        this.scoreSave.starDialog.commitClick.fragment.onAnswerCommitted(this.scoreSave.starCount, new SaveUploadDoneCallback(this));
    }
}
