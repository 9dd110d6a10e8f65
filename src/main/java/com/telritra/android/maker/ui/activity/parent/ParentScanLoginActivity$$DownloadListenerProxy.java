/*
 * Forwards Aria download task callbacks to a ParentScanLoginActivity: setListener stores the
 * activity, then a completed task goes to onDownloadComplete and a failed one to onDownloadFail.
 */
package com.telritra.android.maker.ui.activity.parent;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class ParentScanLoginActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private ParentScanLoginActivity obj;

  /**
   * Must run before any task callback, because both handlers call straight through obj.
   */
  @Override public void setListener(Object obj) {
    this.obj = (ParentScanLoginActivity) obj;
  }

  @Override public void onTaskComplete(DownloadTask task) {
    obj.onDownloadComplete(task);
  }

  @Override public void onTaskFail(DownloadTask task, Exception e) {
    // The exception is dropped; the activity receives only the task.
    obj.onDownloadFail(task);
  }
}
