/*
 * Last callback of the no-rating drawing path: when the OK feedback completes, it shows the
 * loading indicator and uploads using the fragment's current star count.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class CropDrawUploadListener implements FragmentLearnStoryFive.CompletionCallback {
    final CropDrawResultHandler handler;

    CropDrawUploadListener(CropDrawResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onComplete() {
        handler.saver.fragment.showLoading("上传中", null);
        FragmentLearnStoryFive inner = handler.saver.fragment;
        inner.uploadResult(inner.starCount);
    }
}
