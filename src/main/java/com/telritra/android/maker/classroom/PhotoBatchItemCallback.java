/*
 * Handles the result of one photo upload in the photo-only branch of showScoreDetail, where no
 * audio file is sent. Each success appends an attachment to the presenter's shared list. The
 * success whose append makes that list as long as the path list gives the list to the detail and
 * calls commitDetail. With three paths, the third success of the batch commits, whichever photo it
 * belongs to. A failure hides loading and shows a toast unless NetErrorUtils handles the code as
 * an access-token error.
 */
package com.telritra.android.maker.classroom;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.bean.network.DragAttachFilesForT5;
import com.telritra.android.maker.data.bean.network.MFile;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

class PhotoBatchItemCallback implements ResultCallback<MFile> {
    final PhotoBatchItemUploader uploader;

    PhotoBatchItemCallback(PhotoBatchItemUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onError(int code, String message) {
        uploader.presenter.view.hideLoading();
        if (!NetErrorUtils.handleAccessTokenError(uploader.presenter.context, code)) {
            ToastUtils.show(uploader.presenter.context, code, message);
        }
    }

    @Override
    public void onSuccess(MFile data) {
        // The index is the photo's position in the path list, so attachments keep the order in
        // which the photos were picked, whichever callback arrives first.
        DragAttachFilesForT5 attachFilesForT5 = new DragAttachFilesForT5(data.fid, DragAttachFilesForT5.UPLOAD_CHILD_SCENE_PHOTO_TEACHER, uploader.index);
        LogUtils.log("教师评分成功----上传的" + uploader.photoPaths.get(uploader.index));
        LogUtils.log("教师评分成功----" + new com.google.gson.Gson().toJson(attachFilesForT5));
        // The list is the presenter's field, shared by every callback of the batch.
        uploader.presenter.attachFilesForT5List.add(attachFilesForT5);
        // A failed upload adds nothing, so after any failure the size stays below
        // photoPaths.size() and this batch makes no commit.
        if (uploader.presenter.attachFilesForT5List.size() == uploader.photoPaths.size()) {
            // The detail receives the presenter's list object itself, so clearing that list for a
            // later batch also empties the detail's attachments.
            uploader.detail.attachFilesForT5List = uploader.presenter.attachFilesForT5List;
            uploader.presenter.commitDetail(uploader.detail, uploader.sceneIndex, uploader.groupIndex, uploader.commitFlag);
        }
    }
}
