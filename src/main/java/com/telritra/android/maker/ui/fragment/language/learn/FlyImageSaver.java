/*
 * Saves the fly view bitmap as a PNG under a fixed name after the session's path prefix. If the
 * fragment still has an activity, it posts a FlyResultHandler with that path to the UI thread.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.app.Activity;
import android.graphics.Bitmap;

import com.telritra.android.maker.SessionManager;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;

import java.io.File;

class FlyImageSaver implements Runnable {
    final FragmentLearnStoryFive fragment;
    final Bitmap bitmap;

    FlyImageSaver(FragmentLearnStoryFive fragment, Bitmap bitmap) {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // The name is appended with no separator, so the prefix must already end with one.
        String imagePath = SessionManager.getInstance().onDestroy2() + "CropFlyViewImage.png";
        LogUtils.log("上传路径----" + imagePath);
        File file = new File(imagePath);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }

        FileUtils.saveBitmap(bitmap, imagePath);
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new FlyResultHandler(this, imagePath));
        }
    }
}
