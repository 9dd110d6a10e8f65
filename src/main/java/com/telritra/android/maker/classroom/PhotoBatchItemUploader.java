/*
 * A Runnable that showScoreDetail queues once per photo when no audio is uploaded first. It
 * carries the photo index, the detail, the scene and group indexes and the commit flag. Its
 * PhotoBatchItemCallback uses them to build the attachment and to commit once the batch is
 * complete.
 */
package com.telritra.android.maker.classroom;

import com.telritra.android.maker.data.bean.Score;

import java.io.File;
import java.util.List;

class PhotoBatchItemUploader implements Runnable {
    final ScoreCommitPresenter presenter;
    final List photoPaths;
    /**
     * Position of this photo in photoPaths; it also becomes the attachment's sort index.
     */
    final int index;
    final Score.Detail detail;
    final int sceneIndex;
    final int groupIndex;
    final boolean commitFlag;

    PhotoBatchItemUploader(ScoreCommitPresenter presenter, List photoPaths, int index, Score.Detail detail, int sceneIndex, int groupIndex, boolean commitFlag) {
        this.presenter = presenter;
        this.photoPaths = photoPaths;
        this.index = index;
        this.detail = detail;
        this.sceneIndex = sceneIndex;
        this.groupIndex = groupIndex;
        this.commitFlag = commitFlag;
    }

    @Override
    public void run() {
        // photoPaths is a raw List, so the element at index is cast to String; the upload goes
        // through scoreRepository.uploadAudioFile, and its result goes to a new
        // PhotoBatchItemCallback.
        presenter.scoreRepository.uploadAudioFile(new File((String) photoPaths.get(index)), new PhotoBatchItemCallback(this));
    }
}
