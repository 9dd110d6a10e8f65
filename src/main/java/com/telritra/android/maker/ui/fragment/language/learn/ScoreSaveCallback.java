/*
 * First link after StarDialogListener's own commit. When it completes, it commits the same star
 * count again and continues with SaveThenUploadCallback. If every step completes,
 * onAnswerCommitted runs three times for one delayed submit.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ScoreSaveCallback implements FragmentLearnStoryFive.CompletionCallback {
    final StarDialogListener starDialog;
    final int starCount;

    ScoreSaveCallback(StarDialogListener starDialogListener, int i) {
        this.starDialog = starDialogListener;
        this.starCount = i;
    }

    @Override
    public void onComplete() {
        this.starDialog.commitClick.fragment.onAnswerCommitted(this.starCount, new SaveThenUploadCallback(this));
    }
}
