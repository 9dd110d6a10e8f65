/*
 * Receives the path produced by removeSubject during a release publish and uploads it as the
 * simplified resource zip; errors reach the publish caller with code -100, the same code the full
 * pack step uses.
 */
package com.telritra.android.maker.data.balance;

import com.telritra.android.scenecallback.SubjectManager;
import com.telritra.android.util.LogUtils;

class SimplifiedZipListener implements SubjectManager.DeleteCallback {

    final ResourceUploadCallback uploadCallback;

    SimplifiedZipListener(ResourceUploadCallback finalCallback) {
        uploadCallback = finalCallback;
    }

    @Override
    public void onError(Exception e) {
        uploadCallback.zipListener.flow.callback.onError(-100, e.getMessage());
    }

    @Override
    public void onDeleted(String filename) {
        LogUtils.logDebug("压缩成功--------" + filename);
        //上传压缩包
        uploadCallback.zipListener.flow.repository.uploadResourceZip(filename, new SimplifiedUploadCallback(this));
    }
}
