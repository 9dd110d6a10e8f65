package com.telritra.android.callback;

/**
 * A ResultCallback that is also told the progress (percent) of an upload or download.
 */
public interface ProgressCallback<T> extends ResultCallback<T> {

    void onProgress(int progress);
}
