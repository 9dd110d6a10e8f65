/*
 * Handles a tap on the crop control. It saves the crop object's f bitmap as a PNG in the session's
 * temp images directory. It then posts an IconClickTask with that path 100 ms later. The
 * activity's isCropping flag is shared, so repeat taps are ignored.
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

class CropClickListener implements View.OnClickListener {
    final DragChildSceneActivity activity;
    final int position;

    CropClickListener(DragChildSceneActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Ignore taps while a crop is already in progress
        if (this.activity.isCropping) {
            return;
        }
        try {
            CropImageView.a_2 cropImage;
            // The flag is set before the crop is read, so a second tap returns at the guard even
            // if this one fails or finds no image.
            this.activity.isCropping = true;
            cropImage = this.activity.cropImageView.getCropImage();
            if (cropImage != null && cropImage.f != null) {
                // The timestamp has second resolution, so two saves within one second get the same
                // name and the later one overwrites the earlier file.
                String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_crop.png";
                String cropImagePath = SessionManager.getInstance().getTempCacheDirs().getImagesDir() + File.separator + name;
                FileUtils.saveBitmap(cropImage.f, cropImagePath);
                this.activity.postTaskDelayed(new IconClickTask(this, cropImage, cropImagePath), 100);
            }
        } catch (Exception e) {
            this.activity.hideMediaViews();
            Toast.makeText(this.activity, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
        }
    }
}
