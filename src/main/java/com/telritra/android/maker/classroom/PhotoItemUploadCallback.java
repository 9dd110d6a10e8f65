/*
 * Handles the result of one photo upload in the flow where the audio was uploaded first by
 * AudioThenPhotosUploader. It reaches the presenter, detail and paths through task.uploader. Each
 * success appends an attachment to the presenter's shared list. The success that brings the list
 * to the number of photo paths gives that list to the detail and calls commitDetail, which sends
 * the audio id stored earlier together with the photos. An error hides loading and shows a toast
 * unless it is an access-token error.
 */
package com.telritra.android.maker.classroom;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.bean.network.DragAttachFilesForT5;
import com.telritra.android.maker.data.bean.network.MFile;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

class PhotoItemUploadCallback implements ResultCallback<MFile> {
    final PhotoItemTask task;

    PhotoItemUploadCallback(PhotoItemTask task) {
        this.task = task;
    }

    @Override
    public void onError(int code, String message) {
        // Unlike the audio step, this runs without checking whether the view is active.
        task.uploader.presenter.view.hideLoading();
        if (!NetErrorUtils.handleAccessTokenError(task.uploader.presenter.context, code))
            ToastUtils.show(task.uploader.presenter.context, code, message);
    }

    @Override
    public void onSuccess(MFile data) {
        // The sort index is the photo's position in the picked list, so attachments keep the
        // order in which the photos were picked.
        DragAttachFilesForT5 attachFilesForT5 = new DragAttachFilesForT5(data.fid, DragAttachFilesForT5.UPLOAD_CHILD_SCENE_PHOTO_TEACHER, task.index);
        LogUtils.log("教师评分成功----上传的" + task.uploader.photoPaths.get(task.index));
        LogUtils.log("教师评分成功----" + new com.google.gson.Gson().toJson(attachFilesForT5));
        task.uploader.presenter.attachFilesForT5List.add(attachFilesForT5);
        // The count works only because AudioThenPhotosUploader cleared the list before queuing;
        // after any failed photo the size never matches and no commit follows.
        if (task.uploader.presenter.attachFilesForT5List.size() == task.uploader.photoPaths.size()) {
            // The detail holds the presenter's list object itself, not a copy.
            task.uploader.detail.attachFilesForT5List = task.uploader.presenter.attachFilesForT5List;
            task.uploader.presenter.commitDetail(task.uploader.detail, task.uploader.sceneIndex, task.uploader.groupIndex, task.uploader.commitFlag);
        }
    }
}
