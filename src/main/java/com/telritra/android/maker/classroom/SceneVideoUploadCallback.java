/*
 * Second step of the audio-then-video flow: it turns the uploaded video's file id into the
 * detail's only attachment and then commits the detail. Errors hide loading and show a toast, but
 * only while the view is active.
 */
package com.telritra.android.maker.classroom;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.bean.network.DragAttachFilesForT5;
import com.telritra.android.maker.data.bean.network.MFile;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class SceneVideoUploadCallback implements ResultCallback<MFile> {
    final SceneAudioUploader uploader;

    SceneVideoUploadCallback(SceneAudioUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onError(int code, String message) {
        if (uploader.presenter.view.isActive()) {
            uploader.presenter.view.hideLoading();
            if (!NetErrorUtils.handleAccessTokenError(uploader.presenter.context, code))
                ToastUtils.show(uploader.presenter.context, code, message);
        }
    }

    @Override
    public void onSuccess(MFile data) {
        List<DragAttachFilesForT5> list = uploader.detail.attachFilesForT5List;
        // A detail without an attachment list gets a new one, so the add below cannot hit null.
        if (list == null) {
            list = new ArrayList<>();
            uploader.detail.attachFilesForT5List = list;
        }
        // Clearing first makes the video the single attachment, so list.size() is 0 when the entry
        // is built and the video gets sort index 0.
        list.clear();
        list.add(new DragAttachFilesForT5(data.fid, DragAttachFilesForT5.UPLOAD_CHILD_SCENE_VIDEO_TEACHER, list.size()));
        // Reached only after both the audio and the video uploads have succeeded.
        uploader.presenter.commitDetail(uploader.detail, uploader.sceneIndex, uploader.groupIndex, uploader.commitFlag);
    }
}
