/*
 * Writes a bitmap as a PNG under a directory string from SessionManager. If the fragment is still
 * attached to an activity, it then clears the scene container's drawing cache and hands the file
 * path to TypingImageApplyTask on the UI thread. The request code is passed through so that task
 * can decide whether to finish typing.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.app.Activity;
import android.graphics.Bitmap;

import com.telritra.android.maker.SessionManager;
import com.telritra.android.util.FileUtils;

import java.io.File;

class TypingImageSaver implements Runnable {
    final FragmentLearnStoryFive fragment;
    final int requestCode;
    final Bitmap bitmap;

    TypingImageSaver(FragmentLearnStoryFive fragment, Bitmap bitmap, int requestCode) {
        this.fragment = fragment;
        this.bitmap = bitmap;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        // Save the typing view snapshot, then apply it on the UI thread
        String randomNameDir = SessionManager.getInstance().onDestroy2();
        // The directory string is joined to the file name with no separator added, so the returned
        // value must already end in one.
        String finalName = randomNameDir + "TypingViewImage.png";
        File file = new File(finalName);
        // Parent directories are created only when the file is not there yet.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        FileUtils.saveBitmap(bitmap, finalName);
        Activity activity = fragment.getActivity();
        // With no activity, the file is still written but the fragment's state is left unchanged.
        if (activity == null) {
            return;
        }
        fragment.sceneContainer.destroyDrawingCache();
        activity.runOnUiThread(new TypingImageApplyTask(this, finalName));
    }
}
