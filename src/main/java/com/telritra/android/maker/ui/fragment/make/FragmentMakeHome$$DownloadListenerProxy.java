/*
 * Forwards Aria download callbacks to one FragmentMakeHome: setListener casts and stores the
 * target, then completed and running tasks go to its onDownloadComplete and onDownloadRunning
 * handlers.
 */
package com.telritra.android.maker.ui.fragment.make;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class FragmentMakeHome$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private FragmentMakeHome obj;

  @Override
  public void setListener(Object obj) {
    this.obj = (FragmentMakeHome) obj;
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.onDownloadComplete(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.onDownloadRunning(task);
  }
}
