/*
 * Receives the audio upload result in the video flow of showScoreDetail when an existing audio
 * file is present. The returned id and the local audio path are written onto the detail. Only
 * after that is the video file sent through uploadCoverImage with a SceneVideoUploadCallback, so
 * the video goes up strictly after the audio succeeds. If the audio fails, neither the video
 * upload nor the commit happens; loading is hidden and an error is shown while the view is active.
 */
package com.telritra.android.maker.classroom;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.bean.Score;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.ToastUtils;

import java.io.File;

class SceneAudioUploader implements ResultCallback<String> {
    final ScoreCommitPresenter presenter;
    final Score.Detail detail;
    final String audioPath;
    /**
     * Local path of the video, uploaded only after the audio succeeds.
     */
    final String videoPath;
    final int sceneIndex;
    final int groupIndex;
    final boolean commitFlag;

    SceneAudioUploader(ScoreCommitPresenter presenter, Score.Detail detail, String audioPath, String videoPath, int sceneIndex, int groupIndex, boolean commitFlag) {
        this.presenter = presenter;
        this.detail = detail;
        this.audioPath = audioPath;
        this.videoPath = videoPath;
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
        detail.audio_file_id = data;
        detail.audio_file_path = audioPath;
        // The callback reads detail, indexes and commitFlag back from this object to finish the
        // commit.
        presenter.scoreRepository.uploadCoverImage(new File(videoPath), new SceneVideoUploadCallback(this));
    }
}
