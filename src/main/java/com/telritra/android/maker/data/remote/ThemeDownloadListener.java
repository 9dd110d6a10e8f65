/*
 * Reports the end of a theme unzip to the download task's callback. On success it passes the theme
 * on. On failure it first deletes the theme's temporary subject directory, then reports the error.
 */
package com.telritra.android.maker.data.remote;

import com.telritra.android.maker.SessionManager;
import com.telritra.android.scenecallback.SubjectManager;
import com.telritra.android.util.FileUtils;

class ThemeDownloadListener implements SubjectManager.UnzipCallback {
    final ThemeDownloadTask task;

    ThemeDownloadListener(ThemeDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess2() {
        task.callback.onSuccess(task.theme);
    }

    @Override
    public void onError(Exception e) {
        FileUtils.deleteFile(SessionManager.getInstance()
                .getTempRepository().getSubjectDir(task.theme.id));
        // Unzip failures always go out with the fixed code -99 and the exception's own message.
        task.callback.onError(-99, e.getMessage());
    }
}
