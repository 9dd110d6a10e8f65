/*
 * Forwards Aria download callbacks to a StudentScanLoginActivity. setListener stores the activity.
 * After that, completion calls its onDownloadComplete and failure calls its onDownloadFailed, and
 * the exception is dropped.
 */
package com.telritra.android.maker.ui.activity.student;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class StudentScanLoginActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private StudentScanLoginActivity obj;

  @Override public void setListener(Object obj) {
    this.obj = (StudentScanLoginActivity) obj;
  }

  @Override public void onTaskComplete(DownloadTask task) {
    obj.onDownloadComplete(task);
  }

  @Override public void onTaskFail(DownloadTask task, Exception e) {
    obj.onDownloadFailed(task);
  }
}
