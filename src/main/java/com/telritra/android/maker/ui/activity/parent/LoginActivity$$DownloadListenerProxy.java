/*
 * Forwards Aria download events to a LoginActivity: setListener stores the activity, completion
 * calls onDownloadCompleted, and failure calls onDownloadFailed with the exception dropped.
 */
package com.telritra.android.maker.ui.activity.parent;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class LoginActivity$$DownloadListenerProxy
    extends AptNormalTaskListener<DownloadTask> {

  private LoginActivity target;

  @Override public void setListener(Object obj) {
    this.target = (LoginActivity) obj;
  }

  @Override public void onTaskComplete(DownloadTask task) {
    target.onDownloadCompleted(task);
  }

  @Override public void onTaskFail(DownloadTask task, Exception e) {
    target.onDownloadFailed(task);
  }
}
