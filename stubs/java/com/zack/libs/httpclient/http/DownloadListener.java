// Stand-in for com.zack.libs.httpclient.http.DownloadListener: progress of a FileDownloader
// download (bytes so far, total bytes, done). The callers override it under two names,
// onProgress and onDownloadProgress; FileDownloader calls onProgress, which by default hands on
// to onDownloadProgress.
package com.zack.libs.httpclient.http;

public abstract class DownloadListener {

    public void onProgress(long downloaded, long total, boolean done) {
        onDownloadProgress(downloaded, total, done);
    }

    public void onDownloadProgress(long downloaded, long total, boolean done) {
    }
}
