/*
 * Receives the result of the audio upload that ScoreCommitPresenter.showScoreDetail starts when it
 * has both an existing audio file and photos. On success it writes the audio id and local path
 * onto the score detail, then queues one PhotoItemTask per photo path on a single-thread executor.
 * Each task reads the presenter, detail, photo paths, indexes and commit flag back from this
 * object. Its PhotoItemUploadCallback commits the detail once the presenter's shared attachment
 * list holds one entry per photo. On failure no photo is uploaded; the loading view is hidden and
 * an error is shown while the view is active.
 */
package com.telritra.android.maker.classroom;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.bean.Score;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.ToastUtils;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class AudioThenPhotosUploader implements ResultCallback<String> {
    final ScoreCommitPresenter presenter;
    final Score.Detail detail;
    final String audioPath;
    final List photoPaths;
    final int sceneIndex;
    final int groupIndex;
    final boolean commitFlag;

    AudioThenPhotosUploader(ScoreCommitPresenter presenter, Score.Detail detail, String audioPath, List photoPaths, int sceneIndex, int groupIndex, boolean commitFlag) {
        this.presenter = presenter;
        this.detail = detail;
        this.audioPath = audioPath;
        this.photoPaths = photoPaths;
        this.sceneIndex = sceneIndex;
        this.groupIndex = groupIndex;
        this.commitFlag = commitFlag;
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.view.isActive()) {
            presenter.view.hideLoading();
            if (!NetErrorUtils.handleAccessTokenError(presenter.context, code))
                ToastUtils.show(presenter.context, code, message);
        }
    }

    @Override
    public void onSuccess(String data) {
        // The audio id must be set before the photos are queued, because the later commit sends
        // this same detail object.
        detail.audio_file_id = data;
        detail.audio_file_path = audioPath;
        presenter.view.showLoading("上传图片中", null);
        // PhotoItemUploadCallback commits when this list's size equals photoPaths.size(), so it
        // must start empty; entries left from an earlier batch would make that count match before
        // this batch is done.
        presenter.attachFilesForT5List.clear();
        // The executor runs the task bodies one at a time, but each body only starts an upload
        // whose result comes back through a callback.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        for (int i = 0; i < photoPaths.size(); i++) {
            executorService.execute(new PhotoItemTask(this, i));
        }
        // shutdown lets the queued tasks still run and then ends the worker thread; it does not
        // wait for any upload to finish.
        executorService.shutdown();
    }
}
