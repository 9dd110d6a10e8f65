/*
 * Last step of a pack download: the unpack result becomes the download caller's outcome, 100 on
 * success, or code -99 with the exception's message on failure.
 */
package com.telritra.android.maker.data.balance;

import com.telritra.android.scenecallback.SubjectManager;

class DownloadDoneListener implements SubjectManager.UnzipCallback {

    final FileDownloadCallback downloadCallback;

    DownloadDoneListener(FileDownloadCallback finalCallback) {
        downloadCallback = finalCallback;
    }

    @Override
    public void onSuccess2() {
        downloadCallback.callback.onSuccess(100);
    }

    @Override
    public void onError(Exception e) {
        downloadCallback.callback.onError(-99, e.getMessage());
    }
}
