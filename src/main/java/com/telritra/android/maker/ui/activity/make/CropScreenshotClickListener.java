/*
 * Handles a crop button by saving the current crop region to a timestamped PNG in the session's
 * temp images directory. It then schedules a CropScreenshotRunnable to act on that file for the
 * button id this listener was built with.
 */
package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;

import android.view.View;
import android.widget.Toast;

import com.telritra.android.util.FileUtils;
import com.telritra.android.maker.SessionManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class CropScreenshotClickListener implements View.OnClickListener {
    final FlyGophersChildSceneActivity activity;
    final int buttonId;

    CropScreenshotClickListener(FlyGophersChildSceneActivity activity, int buttonId) {
        this.activity = activity;
        this.buttonId = buttonId;
    }

    @Override
    public void onClick(View v) {
        // While isAnchorMode is true, clicks are ignored. It is set before the crop is read, so a
        // repeat click returns here.
        if (this.activity.isAnchorMode) {
            return;
        }
        try {
            String fileName;
            this.activity.isAnchorMode = true;
            CropImageView.a_2 cropImage = this.activity.cropImageView.getCropImage();
            // With no crop result, or a null f, nothing is written and nothing is scheduled.
            if (!(cropImage == null || cropImage.f == null)) {
                // The name is built from a timestamp with second resolution, so two crops in the
                // same second map to the same path.
                fileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_crop.png";
                String cropPath = SessionManager.getInstance().getTempCacheDirs().getImagesDir() + File.separator + fileName;
                FileUtils.saveBitmap(cropImage.f, cropPath);
                this.activity.postTaskDelayed(new CropScreenshotRunnable(this, cropImage, cropPath), 100);
            }
        } catch (Exception e) {
            // Any exception from reading, naming or saving the crop hides the crop overlay and
            // grid and shows a long toast.
            this.activity.hideCropAndGrid();
            Toast.makeText(this.activity, "\u622a\u56fe\u533a\u57df\u592a\u5c0f\uff0c\u622a\u56fe\u5931\u8d25", Toast.LENGTH_LONG).show();
        }
    }
}
