/*
 * Saves the current crop of a click child scene as a PNG file in the session's images directory
 * under a timestamped name. It then posts an AddCropPointsTask 100 ms later with the crop result
 * and the file path.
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

class ClickCropClickListener implements View.OnClickListener {
    final ClickChildSceneActivity activity;
    final int buttonId;

    ClickCropClickListener(ClickChildSceneActivity clickChildSceneActivity, int localButtonId) {
        this.activity = clickChildSceneActivity;
        this.buttonId = localButtonId;
    }

    @Override
    public void onClick(View p1) {
        // cropBusy blocks repeat clicks; it is set before cropping and cleared again when the crop
        // image view returns no result or no bitmap.
        if (activity.cropBusy) {
            return;
        }
        
        try {
            activity.cropBusy = true;
            CropImageView.a_2 cropImageA2 = activity.cropImageView.getCropImage();
            if (cropImageA2 == null || cropImageA2.f == null) {
                activity.cropBusy = false;
                return;
            }

            String dateStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            String fileName = "JPEG_" + dateStamp + "_crop.png";
            String outputPath = SessionManager.getInstance().getTempCacheDirs().getImagesDir() + File.separator + fileName;
            FileUtils.saveBitmap(cropImageA2.f, outputPath);

            activity.postTaskDelayed(new AddCropPointsTask(this, cropImageA2, outputPath), 100);
        } catch (Exception e) {
            // An exception while cropping or saving hides the crop overlay and grid and shows a
            // long toast.
            activity.hideCropAndGrid();
            Toast.makeText(activity, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
        }
    }
}
