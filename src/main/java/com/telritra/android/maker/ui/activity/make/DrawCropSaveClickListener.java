package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;

import android.view.View;
import android.widget.Toast;

import com.telritra.android.maker.SessionManager;
import com.telritra.android.util.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Handles a click on one of the crop buttons; viewId is kept so the delayed task can tell which
 * button started the crop.
 */
class DrawCropSaveClickListener implements View.OnClickListener {
    final DrawChildActivity activity;
    final int viewId;

    DrawCropSaveClickListener(DrawChildActivity activity, int viewId) {
        this.activity = activity;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View v) {
        // Ignore further clicks while a crop is already being saved
        if (activity.cropInProgress) {
            return;
        }

        try {
            // The flag is set before the crop is read, so a second click during a slow crop or
            // save is already ignored. This method clears it only when no task is queued.
            activity.cropInProgress = true;
            CropImageView.CropResult cropInfo = activity.cropImageView.getCropImage();
            // A null result or null bitmap ends the click quietly, with no file, task or message.
            if (cropInfo != null && cropInfo.bitmap != null) {
                // The timestamp has one-second resolution.
                String path = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_crop.png";
                path = SessionManager.getInstance().getTempCacheDirs().getPickDir() + File.separator + path;
                FileUtils.saveBitmap(cropInfo.bitmap, path);
                // The bitmap is written synchronously above, so the queued task only gets a path
                // whose file already exists. The task runs 100 ms later.
                activity.postTaskDelayed(new DrawCropSaveTask(this, cropInfo, path), 100);
            } else {
                activity.cropInProgress = false;
            }
        } catch (Exception e) {
            // Any exception from cropping or saving lands here and is reported to the user as a
            // failed crop.
            activity.cropInProgress = false;
            activity.hideEditViews();
            Toast.makeText(activity, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
        }
    }
}
