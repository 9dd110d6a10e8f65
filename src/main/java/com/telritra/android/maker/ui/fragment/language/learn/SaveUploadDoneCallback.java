/*
 * Last link of the delayed submit chain that StarDialogListener starts. After the third
 * onAnswerCommitted completes, it marks the current scene item OK and stores the submitted star
 * count. It then hides the commit animation, shows the loading indicator and sends message 10003
 * to the fragment's UI handler.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.enums.ItemStatus;

class SaveUploadDoneCallback implements FragmentLearnStoryFive.CompletionCallback {
    final SaveThenUploadCallback saveThenUpload;

    SaveUploadDoneCallback(SaveThenUploadCallback saveThenUploadCallback) {
        this.saveThenUpload = saveThenUploadCallback;
    }

    @Override
    public void onComplete() {
        this.saveThenUpload.scoreSave.starDialog.commitClick.fragment.getSceneItem(this.saveThenUpload.scoreSave.starDialog.commitClick.fragment.currentIndex).setStatus(ItemStatus.OK);
        this.saveThenUpload.scoreSave.starDialog.commitClick.fragment.submittedStars = this.saveThenUpload.scoreSave.starCount;
        this.saveThenUpload.scoreSave.starDialog.commitClick.fragment.lavTypingCommit.setVisibility(View.INVISIBLE);
        this.saveThenUpload.scoreSave.starDialog.commitClick.fragment.showLoading("上传中", null);
        this.saveThenUpload.scoreSave.starDialog.commitClick.fragment.uiHandler.sendEmptyMessage(10003);
    }
}
