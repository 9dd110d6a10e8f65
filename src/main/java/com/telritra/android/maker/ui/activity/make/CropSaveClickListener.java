/*
 * Saves the current crop from the activity's crop view when clicked. It writes the crop result's f
 * to a timestamped file in the session's pick directory, then schedules EditStorySaveCropRunnable
 * 100 ms later with the crop and that path. The activity's isCropping flag blocks re-entry. Any
 * exception during capture or saving hides the grid views and shows a long toast saying the crop
 * area was too small.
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

class CropSaveClickListener implements View.OnClickListener {
    final EditStoryActivity activity;
    final int viewId;

    CropSaveClickListener(EditStoryActivity activity, int viewId) {
        this.activity = activity;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View v) {
        // A click that arrives while isCropping is already true is ignored, so a repeated tap
        // cannot start a second save.
        if (activity.isCropping) {
            return;
        }

        try {
            activity.isCropping = true;
            final CropImageView.a_2 cropImage = activity.cropImageView.getCropImage();
            if (cropImage == null || cropImage.f == null) {
                return;
            }

            // The timestamp only goes down to the second, so two saves within the same second
            // produce the same file name.
            String savePicName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_crop" + ".png";
            String savePath;
            savePath = SessionManager.getInstance().getTempCacheDirs().getPickDir() + File.separator + savePicName;
            FileUtils.saveBitmap(cropImage.f, savePath);
            activity.postTaskDelayed(new EditStorySaveCropRunnable(this, cropImage, savePath), 100);
        } catch (Exception e) {
            activity.hideGridViews();
            Toast.makeText(activity, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
        }
    }
}
