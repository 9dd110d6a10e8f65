/*
 * Save handler for the crop overlay. It takes the crop from the activity's CropImageView, writes
 * its bitmap as a PNG into the session's temp images directory, and schedules SaveCropRunnable to
 * turn the crop into an element. buttonId is kept so the runnable knows which add button started
 * the crop.
 */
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

class SaveCropClickListener implements View.OnClickListener {

    final AsrChildSceneActivity activity;
    final int buttonId;

    SaveCropClickListener(AsrChildSceneActivity activity, int buttonId) {
        this.activity = activity;
        this.buttonId = buttonId;
    }

    @Override
    public void onClick(View v) {
        // 防止快速连续点击
        if (activity.isCropping) return;

        try {
            // The flag is set before any work, so a second tap during the save returns at once.
            activity.isCropping = true;

            CropImageView.a_2 result = activity.cropImageView.getCropImage();
            if (result == null || result.f == null) return;

            // The name has one-second resolution, in the form JPEG_<date>_<time>_crop.png, so two
            // saves within the same second build the same path.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            String fileName = "JPEG_" + timeStamp + "_crop.png";
            String croppedPath = SessionManager.getInstance().getTempCacheDirs().getImagesDir() + File.separator + fileName;

            FileUtils.saveBitmap(result.f, croppedPath);

            // The runnable gets the same result and path, so the points it stores go with the file
            // just written. It is scheduled with a delay value of 100 instead of running inline.
            activity.postTaskDelayed(new SaveCropRunnable(this, result, croppedPath), 100);

        } catch (Exception e) {
            // 发生异常时，确保隐藏裁剪UI并提示用户
            activity.hideCropAndGrid();
            Toast.makeText(activity, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
        }
    }
}
