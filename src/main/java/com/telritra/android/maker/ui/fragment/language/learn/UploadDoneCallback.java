/*
 * Third and last step of the commit chain. After the third onAnswerCommitted completes, it marks
 * the current item OK and stores the submitted stars in savedStars. It then shows loading and
 * sends handler message 10007, ending like the non-chunci submit path.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.enums.ItemStatus;

class UploadDoneCallback implements FragmentLearnStoryFive.CompletionCallback {
    final UploadSaveCallback saveCallback;
    UploadDoneCallback(UploadSaveCallback saveCallback) {
        this.saveCallback = saveCallback;
    }
    @Override
    public void onComplete() {
        FragmentLearnStoryFive fragment = saveCallback.stepListener.scoreListener.fragment;
        fragment.getItemAt(fragment.currentIndex).setStatus(ItemStatus.OK);
        UploadStepCallback stepListener = saveCallback.stepListener;
        stepListener.scoreListener.fragment.savedStars = stepListener.stars;
        saveCallback.stepListener.scoreListener.fragment.showLoading("\u4e0a\u4f20\u4e2d", null);
        saveCallback.stepListener.scoreListener.fragment.handler.sendEmptyMessage(10007);
    }
}
