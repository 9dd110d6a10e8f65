/*
 * Turns download progress into whole percentages for a ProgressCallback. Once the download reports
 * done, it hands the saved file to the repository's unzipSubject, and ThemeDownloadListener
 * finishes the callback from there.
 */
package com.telritra.android.maker.data.remote;

import com.telritra.android.callback.ProgressCallback;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.Theme;
import com.zack.libs.httpclient.http.DownloadListener;

class ThemeDownloadTask extends DownloadListener {
    final Theme theme;
    final String path;
    final boolean simplified;
    final ProgressCallback callback;
    ThemeDownloadTask(TopicRemoteDataSource dataSource, Theme theme, String path, boolean simplified, ProgressCallback callback) {
        this.theme = theme;
        this.path = path;
        this.simplified = simplified;
        this.callback = callback;
    }

    @Override
    public void onProgress(long index, long total, boolean done) {
        if (done) {
            if (SessionManager.getInstance().getContext() != null) {
                SessionManager.getInstance().getRepository().unzipSubject(theme.getResFormatVersion(), theme.id, path, simplified, new ThemeDownloadListener(this));
            }
        } else {
            // The percentage is floored and computed in long arithmetic, e.g. 512 of 2048 bytes
            // gives 51200 / 2048 = 25.
            callback.onProgress((int) ((index * 100) / total));
        }
    }

}
