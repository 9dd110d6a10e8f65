/*
 * Receives download progress for a subject pack. Partial reports go to the caller as a percentage.
 * On completion the temporary file replaces the subject's pack file and is unpacked, and
 * DownloadDoneListener delivers the final result.
 */
package com.telritra.android.maker.data.balance;

import com.telritra.android.callback.ProgressCallback;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.util.FileUtils;
import com.zack.libs.httpclient.http.DownloadListener;

class FileDownloadCallback extends DownloadListener {

    final String subjectId, tempPath;
    final ProgressCallback<Object> callback;
    final String resFormatVersion;

    FileDownloadCallback(ThemeRemoteRepository themeRemoteRepository, String subjectId,
                         String filename, String version, ProgressCallback<Object> callback) {
        this.subjectId = subjectId;
        this.tempPath = filename;
        this.resFormatVersion = version;
        this.callback = callback;
    }

    @Override
    public void onDownloadProgress(long downloadSize, long fileSize, boolean done) {
        if (done) {//下载成功
            //将下载的临时文件重命名
            String filename = SessionManager.getInstance().getTempRepository().getSubjectPath(subjectId);
            // The pack already at the subject path is deleted before the rename so that the
            // downloaded file takes its place.
            FileUtils.deleteFile(filename);
            FileUtils.renameFile(tempPath, filename);

            //解压资源包
            SessionManager.getInstance().getTempRepository().unzipSubjectPack(resFormatVersion, subjectId, false, new DownloadDoneListener(this));
        } else {
            // The multiplication is done in long before the division, e.g. 512 of 2048 bytes gives
            // 51200 / 2048 = 25.
            callback.onProgress((int) (downloadSize * 100 / fileSize));
        }
    }
}
