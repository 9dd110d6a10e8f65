/*
 * Adds one upload call, taking two file paths and an int height, to LifecycleListener.
 */
package com.telritra.android.maker.childscene;

import com.telritra.android.lifecycle.LifecycleListener;

public interface GameUploadView extends LifecycleListener {
    void uploadGame(String path, String coverPath, int height);
}
