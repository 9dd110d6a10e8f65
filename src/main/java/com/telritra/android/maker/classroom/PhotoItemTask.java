/*
 * A Runnable for one photo in the audio-then-photos flow: it uploads the path at its index and
 * passes itself to PhotoItemUploadCallback, which reaches the shared state through this task's
 * uploader.
 */
package com.telritra.android.maker.classroom;

import java.io.File;

class PhotoItemTask implements Runnable {
    final AudioThenPhotosUploader uploader;
    final int index;

    PhotoItemTask(AudioThenPhotosUploader uploader, int index) {
        this.uploader = uploader;
        this.index = index;
    }

    @Override
    public void run() {
        // The raw photo list is cast element by element; the upload is made through
        // uploadAudioFile.
        uploader.presenter.scoreRepository.uploadAudioFile(new File((String) uploader.photoPaths.get(index)), new PhotoItemUploadCallback(this));
    }
}
