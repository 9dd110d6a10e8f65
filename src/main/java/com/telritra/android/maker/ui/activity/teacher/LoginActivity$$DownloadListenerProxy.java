/*
 * Forwards Aria download callbacks to a LoginActivity. setListener stores the activity, then a
 * completed task calls its onDownloadSucceeded and a failed task calls its onDownloadFailed, with
 * the exception dropped.
 */
package com.telritra.android.maker.ui.activity.teacher;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class LoginActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private LoginActivity obj;

    @Override
    public void setListener(Object obj) {
        this.obj = (LoginActivity) obj;
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        this.obj.onDownloadSucceeded(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        this.obj.onDownloadFailed(task);
    }
}
