/*
 * Relays Aria task events to a FaceLoginActivity. setListener stores the activity, completion
 * calls onDownloadComplete, and failure calls onDownloadFail without passing on the exception.
 */
package com.telritra.android.maker.ui.activity.student

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

/**
 * Forwards Aria download events to [FaceLoginActivity].
 */
class `FaceLoginActivity$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    private var obj: FaceLoginActivity? = null
    override fun setListener(obj: Any?) {
        this.obj = obj as FaceLoginActivity?
    }

    override fun onTaskComplete(task: DownloadTask?) {
        obj!!.onDownloadComplete(task!!)
    }

    override fun onTaskFail(task: DownloadTask?, e: java.lang.Exception?) {
        obj!!.onDownloadFail(task)
    }
}
