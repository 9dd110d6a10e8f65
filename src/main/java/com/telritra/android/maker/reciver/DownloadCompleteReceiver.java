/*
 * Reacts only to the download-complete action and logs the download id together with the content
 * URI that DownloadManager reports for that download.
 */
package com.telritra.android.maker.reciver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telritra.android.util.LogUtils;

/**
 * Registered by HomeActivity for DownloadManager's download-complete broadcast; logs the finished
 * download and where it was saved.
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            // The id is -1 when the extra is absent. getUriForDownloadedFile returns null for an
            // id with no successful download, and a missing service also logs null.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            LogUtils.log("下载完成-----" + id + " " + (manager == null ? null : manager.getUriForDownloadedFile(id)));
        }
    }
}
