/*
 * Saves the bitmap as a PNG under a fixed name after the session's path prefix, then posts a
 * CropDrawResultHandler carrying that path to the UI thread. Every run targets the same file name.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.app.Activity;
import android.graphics.Bitmap;

import com.telritra.android.maker.SessionManager;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;

import java.io.File;

class CropDrawImageSaver implements Runnable {
    final FragmentLearnStoryFive fragment;
    final Bitmap bitmap;

    CropDrawImageSaver(FragmentLearnStoryFive fragment, Bitmap bitmap) {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // The file name is appended with no separator, so the prefix from onDestroy2 must already
        // end with one.
        String imagePath = SessionManager.getInstance().onDestroy2() + "CropDrawViewImage.png";
        LogUtils.log("上传路径----" + imagePath);
        File file = new File(imagePath);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        FileUtils.saveBitmap(bitmap, imagePath);
        Activity activity = fragment.getActivity();
        // If the fragment has no activity, the file is still written but no result handling
        // follows.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new CropDrawResultHandler(this, imagePath));
    }
}
